package m3;

/** Stand-in for the mobile-ads SDK's reward listener: {@code a} reports an earned reward. */
public interface p_2 {

    void a();
}
