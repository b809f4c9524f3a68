package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter for the shrunk name of AndroidX {@link Fragment}: maps the real lifecycle, menu and
 * result calls onto the shrunk method names and mirrors the fields the app reads.
 */
public class n_2 extends Fragment {

    /** The arguments, the host (null while detached) and the fragment's own key. */
    public Bundle x;
    public FragmentHostCallback<?> K;
    public String w;
    /** Set by an override that has done the work of the lifecycle step it replaces. */
    public boolean V;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        x = mArguments;
        K = mHost;
        w = mWho;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        K = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        U(savedInstanceState);
    }

    public void U(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return W(inflater, container, savedInstanceState);
    }

    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // Each step counts as called only when the shrunk override set V, as the real one checks.
    @Override
    public void onResume() {
        V = false;
        e0();
        if (V) super.onResume();
    }

    @Override
    public void onPause() {
        V = false;
        d0();
        if (V) super.onPause();
    }

    @Override
    public void onDestroy() {
        V = false;
        X();
        if (V) super.onDestroy();
    }

    public void e0() {
        V = true;
    }

    public void d0() {
        V = true;
    }

    public void X() {
        V = true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        V(menu, inflater);
    }

    public void V(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return c0(item);
    }

    public boolean c0(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        S(requestCode, resultCode, data);
    }

    public void S(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public q_2 n() {
        return (q_2) getActivity();
    }

    public q_2 q0() {
        return (q_2) requireActivity();
    }

    public c0_2 C() {
        return new c0_2(this);
    }

    public void G0(Intent intent) {
        startActivity(intent);
    }

    public String L(int resId) {
        return getString(resId);
    }

    public void z0(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }
}
