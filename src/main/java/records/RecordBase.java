// Stands in for the base class the build's desugaring gives a Java record (here StickerClick): a plain marker.
package records;

public abstract class RecordBase {
}
