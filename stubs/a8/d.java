// Stand-in for DanmakuFlameMaster's DanmakuFilters: only the members this app calls.
package a8;

public class d {
    public pb.i[] p = {new pb.MaximumCountFilter()};
}
