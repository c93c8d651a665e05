/*
 * Collects the views of R.layout.activity_fans_ranking_list into typed, non-null fields. inflate
 * creates the root and hands it to bind. bind looks up fourteen ids under that root in a fixed
 * order. It builds the instance only when all of them are present; otherwise it throws, naming the
 * first absent id. Field names are camelCase forms of the ids, so tv_tab_1 becomes tvTab1 and
 * _title becomes Title.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.textview.MarqueeTextView;
import com.seltazo.hxz.widget.ZQImageViewRoundOval;

/**
 * Only bind can build an instance, through the private constructor, so every field an instance
 * exposes is set and non-null.
 */
public final class ActivityFansRankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id._title, not from an id named Title.
   */
  @NonNull
  public final RelativeLayout Title;

  @NonNull
  public final ZQImageViewRoundOval imAvatar;

  @NonNull
  public final ImageView ivAllClose;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linNotice;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView navBtnBack;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvName;

  /**
   * Held as MarqueeTextView, so bind's lookup fails with ClassCastException if the layout puts a
   * different view class at tv_notice.
   */
  @NonNull
  public final MarqueeTextView tvNotice;

  /**
   * tvTab1 to tvTab3 and vPager are bound as independent views; nothing in this class links a tab
   * to a page.
   */
  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final ViewPager vPager;

  /**
   * Argument order must follow the call in bind, since adjacent parameters share TextView,
   * LinearLayout or ImageView types and a swap would still compile.
   */
  private ActivityFansRankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout Title, @NonNull ZQImageViewRoundOval imAvatar,
      @NonNull ImageView ivAllClose, @NonNull LinearLayout lin1, @NonNull LinearLayout linNotice,
      @NonNull LinearLayout linearLayout1, @NonNull ImageView navBtnBack,
      @NonNull TextView tvInviteFriends, @NonNull TextView tvName,
      @NonNull MarqueeTextView tvNotice, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.Title = Title;
    this.imAvatar = imAvatar;
    this.ivAllClose = ivAllClose;
    this.lin1 = lin1;
    this.linNotice = linNotice;
    this.linearLayout1 = linearLayout1;
    this.navBtnBack = navBtnBack;
    this.tvInviteFriends = tvInviteFriends;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root, which bind casts
    // to RelativeLayout; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_fans_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansRankingListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // On a missing view, break skips the return and leaves id on the failed lookup; with tv_tab_2
    // and vPager both absent, only tv_tab_2 is named.
    missingId: {
      id = R.id._title;
      RelativeLayout Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.im_avatar;
      ZQImageViewRoundOval imAvatar = rootView.findViewById(id);
      if (imAvatar == null) {
        break missingId;
      }

      id = R.id.iv_all_close;
      ImageView ivAllClose = rootView.findViewById(id);
      if (ivAllClose == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_notice;
      LinearLayout linNotice = rootView.findViewById(id);
      if (linNotice == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.navBtnBack;
      ImageView navBtnBack = rootView.findViewById(id);
      if (navBtnBack == null) {
        break missingId;
      }

      id = R.id.tv_invite_friends;
      TextView tvInviteFriends = rootView.findViewById(id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      MarqueeTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = rootView.findViewById(id);
      if (vPager == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ActivityFansRankingListBinding((RelativeLayout) rootView, Title, imAvatar,
          ivAllClose, lin1, linNotice, linearLayout1, navBtnBack, tvInviteFriends, tvName,
          tvNotice, tvTab1, tvTab2, tvTab3, vPager);
    }
    // Maps the numeric id back to its declared resource name so the message points to the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
