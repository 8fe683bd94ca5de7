/*
 * Shows six fixed report reasons in a list. Tapping any reason shows a loading indicator and waits
 * one second on the shared handler. It then checks for an active network connection. With a
 * connection it shows a success toast and closes the screen; without one it shows a hint to check
 * the network and the screen stays open.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ActivityChatReportBinding;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

public class ChatReportActivity extends BaseActivity {

  ActivityChatReportBinding binding;
  /**
   * Holds the delayed report step so that onDestroy can cancel it.
   */
  private Handler handler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    changeStatusBarColor(R.color.color_eef1f4);
    binding = ActivityChatReportBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.title.setOnBackIconClickListener(v -> onBackPressed()).setTitle("举报/投诉");
    initView();
    initData();
  }

  private void initView() {
    String[] mStrings =
        new String[] {
          "发布不适当内容对我造成骚扰",
          "存在言语辱骂行为",
          "存在欺诈骗钱行为",
          "此账号可能被盗用",
          "冒充他人",
          "侵犯未成年人权益"
        };

    //新建一个适配器
    ArrayAdapter<String> adapter =
        new ArrayAdapter<String>(
            this, android.R.layout.simple_list_item_1, mStrings);

    //给ListView绑定适配器
    binding.lvContent.setAdapter(adapter);
    binding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        showLoading();
        // Each tap posts its own one-second runnable, so repeated taps queue repeated runs.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            dismissLoading();
            if(!checkConnectNetwork(ChatReportActivity.this)){
              // Posts the offline toast to the main looper, and the early return keeps the screen
              // open for another try.
              Handler handler1 = new Handler(ChatReportActivity.this.getMainLooper());
              handler1.post(new Runnable() {
                @Override
                public void run() {
                  Toast.makeText(ChatReportActivity.this,"请检查连接网络",Toast.LENGTH_LONG).show();
                }
              });
              return;
            }
            Toast.makeText(ChatReportActivity.this,"提交成功，我们将尽快核实并处理！",Toast.LENGTH_SHORT).show();
            // Closes the screen only after the success toast, on the connected path.
            finish();

          }
        },1000);
      }
    });
  }

  private boolean checkConnectNetwork(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    // A null active network means no network at all and is treated as offline, like a network that
    // is not connected.
    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
      return true;
    }
    return false;
  }


  private void initData() {
  }

  @Override
  protected void onDestroy() {
    // A null token clears every pending callback, so a queued report step never runs after the
    // activity is destroyed.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

}
