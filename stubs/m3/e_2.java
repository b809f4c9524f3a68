package m3;

/** Stand-in for the mobile-ads SDK's ad request and its builder, which carry nothing here. */
public class e_2 {

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
