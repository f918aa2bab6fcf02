package com.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import dravetro.younglove.funnyapp.App;
import dravetro.younglove.funnyapp.R;

import com.opensource.svgaplayer.SVGAImageView;

public class RateDialog extends Dialog implements View.OnClickListener {

    private final String TAG = RateDialog.class.getSimpleName();

    private Context context;
    private int starNum = 5;
    private int starOnRes = 0;
    private int starOffRes = 0;

    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;

    private SVGAImageView animView;

    private View laterButton;
    private View scoreButton;

    public RateDialog(Context context) {
        super(context);
        this.context = context;
        this.setCanceledOnTouchOutside(false);
    }

    private void dismissSafely() {
        try {
            if(ComponentUtils.isActivityAlive((Activity)context)) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setStarNum(int num) {
        Log.d(TAG, "changeStarNum : " + num);
        starNum = num;

        star1.setImageResource(starOnRes);
        star2.setImageResource(num >= 2 ? starOnRes : starOffRes);
        star3.setImageResource(num >= 3 ? starOnRes : starOffRes);
        star4.setImageResource(num >= 4 ? starOnRes : starOffRes);
        star5.setImageResource(num >= 5 ? starOnRes : starOffRes);

        if(num >= 5) {
            SvgaLoader.loadSvga(App.getAppContext(), animView, "rate_good.svga");
            AnalyticsLogger.getInstance(context).logEvent("ACT_RATE_FIVE_CLICK", "");
        } else {
            SvgaLoader.loadSvga(App.getAppContext(), animView, "rate_sad.svga");
            AnalyticsLogger.getInstance(context).logEvent("ACT_RATE_BELOW_CLICK", "");
        }
    }

    private void bindViews(View rootView) {
        animView = rootView.findViewById(R.id.ht);
        star1 = rootView.findViewById(R.id.hl);
        star2 = rootView.findViewById(R.id.hm);
        star3 = rootView.findViewById(R.id.hn);
        star4 = rootView.findViewById(R.id.ho);
        star5 = rootView.findViewById(R.id.hp);

        laterButton = rootView.findViewById(R.id.hs);
        scoreButton = rootView.findViewById(R.id.hr);

        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);

        laterButton.setOnClickListener(this);
        scoreButton.setOnClickListener(this);

        starOffRes = R.drawable.ej;
        starOnRes = R.drawable.ei;

        SvgaLoader.loadSvga(App.getAppContext(), animView, "rate_guide.svga");
    }

    public void openMarket(Context context) {
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
            launchIntent.setComponent(new ComponentName("com.android.vending",
                    "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            launchIntent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
            context.startActivity(launchIntent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                context.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hl:
                setStarNum(1);
                break;
            case R.id.hm:
                setStarNum(2);
                break;
            case R.id.hn:
                setStarNum(3);
                break;
            case R.id.ho:
                setStarNum(4);
                break;
            case R.id.hp:
                setStarNum(5);
                break;
            case R.id.hs:
                AnalyticsLogger.getInstance(context).logEvent("ACT_RATE_RESUSE", "");
                dismissSafely();
                break;
            case R.id.hr:
                AnalyticsLogger.getInstance(context).logEvent("ACT_SCORE_CLICKED", "");

                star1.setImageResource(R.drawable.ej);
                star2.setImageResource(R.drawable.ej);
                star3.setImageResource(R.drawable.ej);
                star4.setImageResource(R.drawable.ej);
                star5.setImageResource(R.drawable.ej);

                if(starNum >= 5) {
                    AnalyticsLogger.getInstance(context).logEvent("ACT_RATE_GOGP", "");
                    openMarket(this.getContext());
                } else {
                    AnalyticsLogger.getInstance(context).logEvent("ACT_RATE_LOW_DISMISS", "" + starNum);
                    Toast.makeText(this.getContext(), R.string.b7, Toast.LENGTH_SHORT).show();
                }
                dismissSafely();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.b9, null);
        this.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        this.setContentView(contentView);
        bindViews(contentView);
    }
}
