package m3;

/** Stand-in for the mobile-ads SDK's full-screen callback: {@code a} reports a dismissed ad. */
public abstract class k_2 {

    public abstract void a();
}
