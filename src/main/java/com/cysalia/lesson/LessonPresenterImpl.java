/*
 * Declares a class with no fields or methods that implements no interface.
 */
package com.cysalia.lesson;

public class LessonPresenterImpl
{

}
