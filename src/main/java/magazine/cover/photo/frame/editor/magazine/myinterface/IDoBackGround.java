/*
 * Two hooks: a preparation call and a finish call carrying a success flag.
 */
package magazine.cover.photo.frame.editor.magazine.myinterface;

public interface IDoBackGround {
    public void onPrepare();
    public void onFinish(boolean success);
}
