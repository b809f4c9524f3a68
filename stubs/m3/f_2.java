package m3;

/** Stand-in for the mobile-ads SDK's ad size; {@code h} is the banner size. */
public class f_2 {

    public static final f_2 h = new f_2();
}
