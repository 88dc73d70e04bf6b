// Stand-in for androidx FragmentTransaction: only its Op, one command on one fragment.
package androidx.fragment.app;

public class FragmentTransaction {
    /**
     * Final fields here, mutable in androidx.
     */
    public static final class Op {
        // 1 add, 3 remove, 4 hide, 5 show, 8 set primary navigation
        public final int mCmd;
        public final Fragment mFragment;

        public Op(int command, Fragment fragment) {
            this.mCmd = command;
            this.mFragment = fragment;
        }
    }
}
