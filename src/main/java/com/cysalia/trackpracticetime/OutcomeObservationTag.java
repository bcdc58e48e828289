/*
 * Three tags that outcome observations can be grouped by.
 */
package com.cysalia.trackpracticetime;

public enum OutcomeObservationTag {
    General, Topic, TopicLast
}
