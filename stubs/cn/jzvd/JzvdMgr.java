// Stand-in for the (modified) jiaozivideoplayer's JzvdMgr: which player is the current one.
package cn.jzvd;

public class JzvdMgr {

    private static Jzvd FIRST_FLOOR_JZVD;

    public static Jzvd getCurrentJzvd() {
        return FIRST_FLOOR_JZVD;
    }

    public static void setFirstFloor(Jzvd jzvd) {
        FIRST_FLOOR_JZVD = jzvd;
    }
}
