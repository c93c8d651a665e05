/*
 * Shows a row of one to five images taken from a list of ComponentBean items and reports which
 * image was tapped. The constructor chooses a layout by num and inflates it into this view.
 * initView then finds the image views, loads the first num bean images into them and registers
 * this object as their click listener. onClick maps the tapped view id back to a list index and
 * passes that bean to the ImageLinearLayoutClick callback. The list must hold at least num items,
 * and the chosen layout must contain the ids that initView looks up.
 */
package com.seltazo.hxz.widget;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.seltazo.hxz.MyApp;
import com.seltazo.hxz.R;
import com.seltazo.hxz.core.model.EntityBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.ComponentBean;
import com.seltazo.hxz.utils.ImageLoaderTools;

import java.util.ArrayList;
import java.util.List;

public class ImageLinearLayout extends LinearLayout implements View.OnClickListener {

	View view;
	private AdaptiveImageView im1;
	private AdaptiveImageView im2;
	private AdaptiveImageView im3;
	private AdaptiveImageView im4;
	private AdaptiveImageView im5;
	/**
	 * Receives the bean behind each tapped image; it must be non-null whenever an image can be
	 * clicked.
	 */
	private ImageLinearLayoutClick comeBack;

	/**
	 * Kept as an Activity because initView reads display metrics through its window manager.
	 */
	Activity context;
	int num;
	/**
	 * Only the value "1" has an effect: it makes the spacer view visible.
	 */
	String topMargin;
	private List<ComponentBean> myImageBeans = new ArrayList<ComponentBean>();

	/**
	 * Implemented by the owner of this layout; the argument is the bean at the tapped image's
	 * position in the list.
	 */
	public interface ImageLinearLayoutClick {
		void ImageLinearLayoutClickComeBack(ComponentBean josnContent);
	}

	public ImageLinearLayout(Activity context, List<ComponentBean> myImageBeans,
			int num, String topMargin, ImageLinearLayoutClick comeBack) {
		super(context);
		this.context = context;
		this.myImageBeans = myImageBeans;
		this.num = num;
		this.topMargin = topMargin;
		this.comeBack = comeBack;
		// num picks one of five layouts; values outside 1 to 5 inflate nothing.
		if (num == 1) {
			LayoutInflater.from(context).inflate(R.layout.head_linearlyou1,
					ImageLinearLayout.this);
		}
		if (num == 2) {
			LayoutInflater.from(context).inflate(R.layout.head_linearlyou2,
					ImageLinearLayout.this);
		}
		if (num == 3) {
			LayoutInflater.from(context).inflate(R.layout.head_linearlyou3,
					ImageLinearLayout.this);
		}
		if (num == 4) {
			LayoutInflater.from(context).inflate(R.layout.head_linearlyou4,
					ImageLinearLayout.this);
		}
		if (num == 5) {
			LayoutInflater.from(context).inflate(R.layout.head_linearlyou5,
					ImageLinearLayout.this);
		}

		// Must run after inflation, because it finds its views among the children just added.
		initView();

	}

	private void initView() {
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);

		int heightPixels = dm.heightPixels;

		view = findViewById(R.id.view);

		im1 = (AdaptiveImageView) findViewById(R.id.im1);
		im2 = (AdaptiveImageView) findViewById(R.id.im2);
		im3 = (AdaptiveImageView) findViewById(R.id.im3);
		im4 = (AdaptiveImageView) findViewById(R.id.im4);
		im5 = (AdaptiveImageView) findViewById(R.id.im5);

		// For any other topMargin the spacer keeps the visibility its layout gives it.
		if ("1".equals(topMargin)) {
			view.setVisibility(View.VISIBLE);
		}

		// Each block loads item k into image k+1 for every k below num; with num 3, items 0 to 2
		// fill im1 to im3 and only those three get a listener, while the other image fields are
		// left untouched.
		if (num == 1) {
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(0).getImage(), im1,
							ImageLoaderTools.getOptions5());

			im1.setOnClickListener(this);
		}

		if (num == 2) {
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(0).getImage(), im1,
							ImageLoaderTools.getOptions5());
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(1).getImage(), im2,
							ImageLoaderTools.getOptions5());

			im1.setOnClickListener(this);
			im2.setOnClickListener(this);
		}
		if (num == 3) {
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(0).getImage(), im1,
							ImageLoaderTools.getOptions5());
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(1).getImage(), im2,
							ImageLoaderTools.getOptions5());
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(2).getImage(), im3,
							ImageLoaderTools.getOptions5());

			im1.setOnClickListener(this);
			im2.setOnClickListener(this);
			im3.setOnClickListener(this);
		}

		if (num == 4) {
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(0).getImage(), im1,
							ImageLoaderTools.getOptions5());
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(1).getImage(), im2,
							ImageLoaderTools.getOptions5());
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(2).getImage(), im3,
							ImageLoaderTools.getOptions5());
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(3).getImage(), im4,
							ImageLoaderTools.getOptions5());

			im1.setOnClickListener(this);
			im2.setOnClickListener(this);
			im3.setOnClickListener(this);
			im4.setOnClickListener(this);
		}

		if (num == 5) {
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(0).getImage(), im1,
							ImageLoaderTools.getOptions5());
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(1).getImage(), im2,
							ImageLoaderTools.getOptions5());
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(2).getImage(), im3,
							ImageLoaderTools.getOptions5());
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(3).getImage(), im4,
							ImageLoaderTools.getOptions5());
			ImageLoaderTools.getImageLoader(MyApp.getAppContext())
					.displayImage(myImageBeans.get(4).getImage(), im5,
							ImageLoaderTools.getOptions5());

			im1.setOnClickListener(this);
			im2.setOnClickListener(this);
			im3.setOnClickListener(this);
			im4.setOnClickListener(this);
			im5.setOnClickListener(this);
		}

	}

	@Override
	public void onClick(View view) {
		// The mapping matches initView, im1 to item 0 through im5 to item 4, and only images that
		// were given a listener can reach here.
		switch (view.getId()) {
		case R.id.im1:
			comeBack.ImageLinearLayoutClickComeBack(myImageBeans.get(0));
			break;
		case R.id.im2:
			comeBack.ImageLinearLayoutClickComeBack(myImageBeans.get(1));

			break;
		case R.id.im3:
			comeBack.ImageLinearLayoutClickComeBack(myImageBeans.get(2));
			break;
		case R.id.im4:
			comeBack.ImageLinearLayoutClickComeBack(myImageBeans.get(3));

			break;
		case R.id.im5:
			comeBack.ImageLinearLayoutClickComeBack(myImageBeans.get(4));
			break;
		}
	}

	/**
	 * Standalone bean extending EntityBean: the image URL is set at construction and the value is
	 * set later through its setter.
	 */
	public static class MyImageBean extends EntityBean {
		private String imgUrl; // 图片路径
		private String value; // 信息值

		public MyImageBean(String imgUrl) {
			super();
			this.imgUrl = imgUrl;
		}

		public String getImgUrl() {
			return imgUrl;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

	}
}
