// Stand-in for the NetEase NERTC SDK options (com.netease.lava.nertc.sdk.NERtcOption). No option is used.
package com.netease.lava.nertc.sdk;

public class NERtcOption {
}
