// Small stand-in for the Tencent LiteAV player SDK (not served by any registry), written from the
// app's calls.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
