// Small stand-in for Tencent's super player kit (not served by any registry), written from the
// app's calls.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {
    public String url;

    public SuperPlayerModel() {
    }
}
