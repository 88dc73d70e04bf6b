// Stand-in for androidx FragmentTransaction.Op: one command on one fragment.
package androidx.fragment.app;

public final class y0_2 {
    // 1 add, 3 remove, 4 hide, 5 show, 8 set primary navigation
    public final int a;
    public final Fragment b;

    public y0_2(int command, Fragment fragment) {
        this.a = command;
        this.b = fragment;
    }
}
