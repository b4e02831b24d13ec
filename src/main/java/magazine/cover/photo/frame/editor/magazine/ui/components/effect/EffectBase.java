/*
 * Abstract base type with no members and no shared behavior.
 */
package magazine.cover.photo.frame.editor.magazine.ui.components.effect;

public abstract class EffectBase {
}
