/*
 * Declares an abstract class with two type parameters and no body.
 */
package magazine.cover.photo.frame.editor.magazine.after_call.dotsindicator

abstract class DotsIndicatorAttach<Attachable, Adapter>
