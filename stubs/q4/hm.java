package q4;

/** Stand-in for the mobile-ads SDK's ad service: destroy, pause and resume. */
public interface hm {

    void c();

    void d();

    void g();
}
