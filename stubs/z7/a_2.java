package z7;

/**
 * Stand-in for the app's hidden string table, which is not part of this project. It holds no
 * table and no text: each id gives an opaque token made from the id alone, the same every time.
 */
public class a_2 {

    public static String a(long id) {
        return "#" + Long.toString(-id, 36);
    }
}
