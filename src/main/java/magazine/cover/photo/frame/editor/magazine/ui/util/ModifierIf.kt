/*
 * Conditional modifier helpers. The builders run on a fresh Modifier, and the result is chained
 * after the receiver with then. `if` adds the built modifier only when the condition holds, and
 * ifElse always adds one of the two.
 */
package magazine.cover.photo.frame.editor.magazine.ui.util

import androidx.compose.ui.Modifier

inline fun Modifier.`if`(condition:Boolean,modifier:Modifier.()->Modifier):Modifier{
  return if(condition) then(Modifier.modifier()) else this
}
inline fun Modifier.ifElse(condition:Boolean,ifTrueModifier:Modifier.()->Modifier,ifFalseModifier:Modifier.()->Modifier):Modifier{
  return if(condition) then(Modifier.ifTrueModifier()) else then(Modifier.ifFalseModifier())
}
