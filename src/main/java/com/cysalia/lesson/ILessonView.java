/*
 * Declares an interface with no methods, so implementing it needs no code.
 */
package com.cysalia.lesson;

public interface ILessonView {

}
