/*
 * Shows the bidding reward page and marks the newest bidding round as seen. initRequest posts the
 * user id to the newest-bidding-activity endpoint. On a reply with code 0 and an update time, it
 * stores that time under NEW_BIDDING_TIME in the reminder preferences and posts a sticky
 * NewBiddingRewardedEvent(false). The error and local callbacks are empty, so a failed request
 * leaves the stored time unchanged and sends no event.
 */
package com.sylenor.engineeringmanager.module.mine.ui.activity;

import android.os.Bundle;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.global.SPStorageKey;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.databinding.ActivityBiddingRewardedBinding;
import com.sylenor.engineeringmanager.module.mine.data.bean.BiddingRewardedBean;
import com.sylenor.engineeringmanager.module.mine.data.event.NewBiddingRewardedEvent;
import com.sylenor.engineeringmanager.module.mine.data.net.ActivityURL;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 有奖竞标。打开时记下最新一期活动的更新时间（NEW_BIDDING_TIME），首页的新活动提示随之消失。
 */
public class BiddingRewardedActivity extends BaseActivity<ActivityBiddingRewardedBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps run in this order after super.onCreate, so the binding already exists and the
        // title is set before the request goes out.
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityBiddingRewardedBinding getViewBinding() {
        return ActivityBiddingRewardedBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setTitle("有奖竞标");
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initEvent() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
    }

    @Override
    protected void initRequest() {
        JsonRequestProxy rq_newBiddingActivity = new JsonRequestProxy(ActivityURL.queryNewBiddingActivity());
        rq_newBiddingActivity.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String entity) {
            }

            @Override
            public void onResult(String result) {
                // code is read as a boxed Integer and checked for null before it is unboxed, so a
                // reply without "code" is ignored instead of throwing.
                Integer code = mDataParser.getValue(result, "code", Integer.class);
                if (code != null && code == 0) {
                    // data is read back as a JSON string and parsed again into the bean; a null
                    // bean or a null update time skips both the save and the event.
                    String data = mDataParser.getValue(result, "data", String.class);
                    BiddingRewardedBean bean = mDataParser.parseObject(data, BiddingRewardedBean.class);
                    if (bean != null && bean.getUpdateTime() != null) {
                        // 已看过这一期
                        spManage.save(getActivity(), SPStorageKey.getSystemRemindeSharedPreferencesName(), "NEW_BIDDING_TIME", String.valueOf(bean.getUpdateTime()));
                        // The event is sticky, so a subscriber that registers after this point
                        // still receives the latest state.
                        EventBus.getDefault().postSticky(new NewBiddingRewardedEvent(false));
                    }
                }
            }

            @Override
            public void onResponseError(String info) {
            }

            @Override
            public void onResponseLocal(String localInfo) {
            }
        });
        // The body is a map with the single key userId, serialized by mDataParser.
        Map<String, Object> maps = new HashMap<>();
        maps.put("userId", mUserManager.getUserId());
        rq_newBiddingActivity.post(mDataParser.toDataStr(maps));
    }
}
