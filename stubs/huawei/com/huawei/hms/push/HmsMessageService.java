// Stand-in for the Huawei HMS push service (com.huawei.hms.push.HmsMessageService):
// a plain Service with the push callbacks, which do nothing unless overridden.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onDeletedMessages() {
    }

    public void onSendError(String msgId, Exception exception) {
    }
}
