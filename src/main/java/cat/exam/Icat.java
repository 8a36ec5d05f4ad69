/*
 * Interface declaring input and show, plus one shared constant.
 */
package cat.exam;

public interface Icat {
    /**
     * Interface fields are implicitly public static final, so implementers cannot reassign this.
     */
    String name="meo";
    public void input();
    public void show();
}
