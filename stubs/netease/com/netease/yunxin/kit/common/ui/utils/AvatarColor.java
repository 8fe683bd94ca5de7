// Stand-in for the NetEase common-ui avatar colour helper (com.netease.yunxin.kit.common.ui.utils.AvatarColor):
// picks a stable background colour for a name from a small palette.
package com.netease.yunxin.kit.common.ui.utils;

public class AvatarColor {

    private static final int[] COLORS = {
            0xFF60CFA7, 0xFF53C3F3, 0xFF537FF4, 0xFF854FE2, 0xFFBE65D9, 0xFFE9749D, 0xFFF9B751
    };

    private AvatarColor() {
    }

    public static int avatarColor(String name) {
        if (name == null || name.isEmpty()) return COLORS[0];
        return COLORS[(name.hashCode() & 0x7FFFFFFF) % COLORS.length];
    }
}
