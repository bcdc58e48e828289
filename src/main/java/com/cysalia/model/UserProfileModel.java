package com.cysalia.model;

/**
 * Body of saveUserProfile. The screen that sends it is not in the code yet, so its fields are not
 * known.
 */
public class UserProfileModel {
}
