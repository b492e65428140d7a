/*
 * Serves as the base for notification-style rows. The constructor inflates the subclass's content
 * layout into the msg_content_fl frame, and layoutViews styles the time bar and decides whether it
 * shows. startHighLight and stopHighLight flash a tint over the frame's background. Subclasses
 * call super.layoutViews first and then fill their own views. The adapter and click listener set
 * through the setters are the same instances that subclass click handlers forward to.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.twines.R;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageProperties;
import com.tencent.qcloud.tuikit.tuichat.bean.message.BaseNotificationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

/**
 * 会话界面消息Holder，自定义消息项实现
 */
public abstract class MessageNotificationHolder extends MessageBaseHolder {

    public TextView chatTimeText;
    public FrameLayout msgContentFrame;
    public RelativeLayout mRoot;

    public MessageNotificationHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        mRoot = itemView.findViewById(R.id.rl_root);
        // This runs inside the super constructor, so a subclass's getVariableLayout is called
        // before that subclass's own fields are assigned. The subclasses' findViewById calls after
        // super() can find their views only because the content is inflated here.
        initVariableLayout();
    }

    private void setVariableLayout(int layoutId) {
        // Inflation happens only into an empty frame, so a repeated call cannot stack a second
        // copy of the content layout.
        if (msgContentFrame.getChildCount() == 0) {
            View.inflate(itemView.getContext(), layoutId, msgContentFrame);
        }
    }

    private void initVariableLayout() {
        // A layout id of 0 means the subclass has no content layout, and the frame stays empty.
        if (getVariableLayout() != 0) {
            setVariableLayout(getVariableLayout());
        }
    }

    public ICommonMessageAdapter mAdapter;
    /**
     * This shared properties instance is read on every bind to style the time bar.
     */
    public MessageProperties properties = MessageProperties.getInstance();
    protected OnItemClickListener onItemClickListener;

    @Override
    public void setAdapter(ICommonMessageAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * @param position 当前 position
     */
    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // Beans that are not notifications return before any view is touched, including the height
        // reset below.
        if (!(msg instanceof BaseNotificationMessageBean)) {
            return;
        }
        // The root height is reset to wrap content on every bind so the recycled row sizes to the
        // current message.
        mRoot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Each style override applies only when it is set; a null bubble or a zero colour or size
        // keeps the layout's own default.
        if (properties.getChatTimeBubble() != null) {
            chatTimeText.setBackground(properties.getChatTimeBubble());
        }
        if (properties.getChatTimeFontColor() != 0) {
            chatTimeText.setTextColor(properties.getChatTimeFontColor());
        }
        if (properties.getChatTimeFontSize() != 0) {
            chatTimeText.setTextSize(properties.getChatTimeFontSize());
        }
        // For messages flagged as not shown, the time bar keeps whatever visibility the previous
        // binding gave it.
        if (!msg.isNoShowMsg()) {
            // 根据两条消息的时间，来决定是否显示当前消息的时间背景条
            TUIMessageBean lastMessage = null;
            // The previous item is consulted only when position is greater than 1, so rows at
            // positions 0 and 1 always show the bar. For example, at position 3 with item 2 on the
            // same day, the bar is hidden.
            if (position > 1) {
                lastMessage = mAdapter.getItem(position - 1);
            }
            if (lastMessage != null) {
                if (!isSameDay(lastMessage.getMessageTime(), msg.getMessageTime())) {
                    chatTimeText.setVisibility(View.VISIBLE);
                    chatTimeText.setText(getMessageShowDate(msg.getMessageTime()));
                } else {
                    chatTimeText.setVisibility(View.GONE);
                }
            } else {
                chatTimeText.setVisibility(View.VISIBLE);
                chatTimeText.setText(getMessageShowDate(msg.getMessageTime()));
            }
        }
    }

    /**
     * The animator is built once per holder on the first highlight and reused afterwards.
     */
    private ValueAnimator highLightAnimator;

    @Override
    public void stopHighLight() {
        // Cancelling fires onAnimationCancel, which already clears the tint. The direct clear also
        // covers the case where no animator was ever created.
        if (highLightAnimator != null) {
            highLightAnimator.cancel();
        }
        clearHighLightBackground();
    }

    @Override
    public void startHighLight() {
        // Both colours are read on every call, but they are only put into the animator the first
        // time it is built.
        int highLightColorDark = itemView.getResources().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.chat_message_bubble_high_light_dark_color);
        final int highLightColorLight = itemView.getResources().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.chat_message_bubble_high_light_light_color);
        if (highLightAnimator == null) {
            ArgbEvaluator evaluator = new ArgbEvaluator();
            highLightAnimator = new ValueAnimator();
            highLightAnimator.setIntValues(highLightColorDark, highLightColorLight);
            highLightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final Integer color = (Integer) animation.getAnimatedValue();
                    setHighLightBackground(color);
                }
            });
            highLightAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    clearHighLightBackground();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    clearHighLightBackground();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            highLightAnimator.setEvaluator(evaluator);
            // A repeat count of 3 with REVERSE gives four 250 ms passes (dark to light, back to
            // dark, to light, back to dark), about one second in total. onAnimationEnd then
            // removes the tint.
            highLightAnimator.setRepeatCount(3);
            highLightAnimator.setDuration(250);
            highLightAnimator.setRepeatMode(ValueAnimator.REVERSE);
        }

        // Calling start on an animator that is already running restarts it from the first pass.
        highLightAnimator.start();
    }

    @Override
    public void setHighLightBackground(int color) {
        Drawable drawable = msgContentFrame.getBackground();
        if (drawable != null) {
            // SRC_IN paints the given colour over the drawable while keeping the drawable's own
            // shape and alpha. A frame with no background is left untouched.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void clearHighLightBackground() {
        Drawable drawable = msgContentFrame.getBackground();
        if (drawable != null) {
            // Removing the filter restores the background's original colours.
            drawable.setColorFilter(null);
        }
    }
}
