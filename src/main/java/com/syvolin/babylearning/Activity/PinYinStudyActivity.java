/*
 * Runs a pinyin study screen whose contents depend on two pieces of shared state: Type, chosen
 * from the title bar menu, and PinYin, chosen from the popup behind the id_type view. Each
 * selection stores its text and calls onStart, which sets the title and dispatches on Type to one
 * of five routines. Each routine sets view visibility and text and, after a one second HandlerUtil
 * delay, speaks text through TTSUtil. One routine fills the grid through MyAdapter; tapping a cell
 * passes its title to Click, which picks an image, a rhyme line and a sound resource and hands
 * them to Play. Play speaks, then repeats the sound through MediaUtils.
 */
package com.syvolin.babylearning.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.PinYinVoice;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class PinYinStudyActivity extends AppCompatActivity {

    /**
     * ButterKnife fills these seven view fields during onCreate; they are package-visible because
     * the generated binder assigns them directly, and they are null before bind and after unbind.
     */
    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_img)
    GifImageView mIdImg;
    @Bind(R.id.id_pinyin)
    TextView mIdPinyin;
    @Bind(R.id.id_title)
    TextView mIdTitle;
    @Bind(R.id.id_detail)
    TextView mIdDetail;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    @Bind(R.id.id_type)
    TextView mIdType;

    /**
     * Selected mode: onStart dispatches on it, it becomes the title bar text, and several routines
     * prepend it to the spoken text. Starting non-null means the equals calls on it cannot throw
     * before any selection.
     */
    private String Type = "";
    /**
     * Selected sub-item within the mode, shown on id_type and compared by every routine except
     * shuxie; the title bar menu also resets it when the mode changes.
     */
    private String PinYin = "";
    /**
     * Title of the last tapped grid cell, written by Click just before Play reads it; it is null
     * until the first tap, so Play must only be reached through Click.
     */
    private String PY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinyin_study);
        // Binding must happen before the listener and movement method below, because the view
        // fields are null until then.
        ButterKnife.bind(this);

        // Back closes the activity, title taps do nothing, and the menu lets the user switch mode.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {
                String[] types = new String[]{"", "", "", "", ""};
                // The tapped item's text becomes Type; the position argument is not used.
                YYSDK.getInstance().showPopup(PinYinStudyActivity.this, types, null, view, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        Type = text;
                        // Each mode change also picks a starting sub-item for PinYin, so the new
                        // mode opens with content of its own; a Type matching none of these
                        // branches leaves PinYin unchanged.
                        if (Type.equals("")) {
                            PinYin = "";
                        } else if (Type.equals("")) {
                            PinYin = "";
                        } else if (Type.equals("")) {
                            PinYin = "";
                        } else if (Type.equals("")) {
                            PinYin = "";
                        }
                        // When ADSDK.isCheck is set, the view refreshes at once with no chance of
                        // an ad.
                        if (ADSDK.isCheck) {
                            // Calling onStart directly re-runs the dispatch for the new Type,
                            // along with super.onStart.
                            onStart();
                        } else {
                            // one in three chance to show an ad before refreshing
                            int i = 1 + (int) (Math.random() * 3);
                            // Math.random() lies in [0, 1), so times 3 and cast gives 0, 1 or 2,
                            // and adding 1 gives 1 to 3; only 3 takes the ad path, for example a
                            // draw of 0.7 gives 1 + 2 = 3.
                            if (i == 3) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "随机广告，马上回来！");
                                // The toast shows first and the ad opens one second later; onStart
                                // runs from the ad's finish callback whatever boolean it reports.
                                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean type) {
                                        ADSDK.getInstance().showAD(PinYinStudyActivity.this, false, new ADSDK.OnADFinishListener() {
                                            @Override
                                            public void result(boolean type) {
                                                onStart();
                                            }
                                        });
                                    }
                                });
                            } else {
                                onStart();
                            }
                        }
                    }
                });
            }
        });


        // Lets long detail text scroll inside the TextView instead of being cut off.
        mIdDetail.setMovementMethod(new ScrollingMovementMethod());


    }

    /**
     * Runs both from the lifecycle and directly after each menu or popup selection, so every
     * redraw goes through here. Each pass also schedules speech again, since every routine starts
     * a TTS timer. A Type matching no branch only updates the title.
     */
    @Override
    public void onStart() {
        super.onStart();

        mIdTitleBar.setTitle(Type);

        if (Type.equals("")) {
            shuxie();
        } else if (Type.equals("")) {
            fayin();
        } else if (Type.equals("")) {
            shengDiao();
        } else if (Type.equals("")) {
            pingDu();
        } else if (Type.equals("")) {
            raoKouLing();
        }
    }

    /**
     * Fills the popup with the sub-items of the current mode; a Type matching no branch leaves the
     * array empty. The chosen text becomes PinYin and onStart redraws. shuxie hides id_type, so in
     * that mode this cannot be reached by tapping.
     */
    @OnClick(R.id.id_type)
    public void onViewClicked() {
        String[] items = new String[]{};

        if (Type.equals("")) {
            items = new String[]{"", "", "", "", "", ""};

        } else if (Type.equals("")) {
            items = new String[]{"", "", ""};
        }
        else if (Type.equals("")) {
            items = new String[]{"", ""};
        }
        else if (Type.equals("")) {
            items = new String[]{"", "", "", "", "", ""};
        }
        YYSDK.getInstance().showPopup(this, items, null, mIdType, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                PinYin = text;
                onStart();
            }
        });


    }


    /**
     * Maps a grid cell title to an image, an optional rhyme line, a sound resource and a delay,
     * then calls Play. Branches are checked in order and the first match wins; a title matching
     * none still updates PY but shows and plays nothing.
     */
    private void Click(String PinYin) {
        PY = PinYin;
        if (PinYin.equals("")) {
            // The first entry waits 2000 ms before its sound and the rest wait 1200 ms; this value
            // is Play's wait before the repeated sound starts.
            Play(R.drawable.b, "", R.raw.b, 2000);

        } else if (PinYin.equals("")) {
            Play(R.drawable.p, "", R.raw.p, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.m, "", R.raw.m, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.f, "", R.raw.f, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.d, "", R.raw.d, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.t, "", R.raw.t, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.n, "", R.raw.n, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.l, "", R.raw.l, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.g, "", R.raw.g, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.k, "", R.raw.k, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.h, "", R.raw.h, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.j, "", R.raw.j, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.q, "", R.raw.q, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.x, "", R.raw.x, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.zh, "", R.raw.zh, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ch, "", R.raw.ch, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.sh, "", R.raw.sh, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.r, "", R.raw.r, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.z, "", R.raw.z, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.c, "", R.raw.c, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.s, "", R.raw.s, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.y, "", R.raw.y, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.w, "", R.raw.w, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.a, "", R.raw.a, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.o, "", R.raw.o, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.e, "", R.raw.e, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.i, "", R.raw.i, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.u, "", R.raw.u, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.v, "", R.raw.v, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ai, "阿姨和我比高矮", R.raw.ai, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ei, "白鹅穿衣天上飞", R.raw.ei, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ui, "我穿大衣要喝水", R.raw.ui, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ao, "", R.raw.ao, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ou, "大海上空飞海鸥", R.raw.ou, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.iu, "邮筒前面把信邮", R.raw.iu, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ie, "", R.raw.ie, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ve, "小鱼骑鹅去访月", R.raw.ve, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.er, "野鹅有个小小耳", R.raw.er, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.an, "阿姨登上天安门", R.raw.an, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.en, "白鹅门前把铃摇", R.raw.en, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.in, "穿衣出门笑吟吟", R.raw.in, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.un, "乌鸦门前修车轮", R.raw.un, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.vn, "小鱼撞门头发晕", R.raw.vn, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ang, "阿姨走路头高昂", R.raw.ang, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.eng, "", R.raw.eng, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ing, "一件花衣送老鹰", R.raw.ing, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ong, "公鸡喔喔要捉虫", R.raw.ong, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.zhi, "白鸽飞上小树枝", R.raw.zhi1, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.chi, "测量长度小皮尺", R.raw.chi1, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.shi, "大家一起背唐诗", R.raw.shi1, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ri, "冉冉升起大红日", R.raw.ri1, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.zi, "手握毛笔写大字", R.raw.zi1, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ci, "小小刺猬满身刺", R.raw.ci1, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.si, "", R.raw.si1, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.yi, "微风拂面柳依依", R.raw.yi1, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.wu, "大家一起来跳舞", R.raw.wu1, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.yu, "乌云密布要下雨", R.raw.yu1, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.ye, "", R.raw.ye1, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.yue, "", R.raw.yue1, 1200);
        } else if (PinYin.equals("yuan")) {
            Play(R.drawable.yuan, "蓝蓝天上飘白云", R.raw.yuan1, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.yin, "绿树红花小花园", R.raw.yin1, 1200);
        } else if (PinYin.equals("")) {
            Play(R.drawable.yun, "榆槐树下绿成荫", R.raw.yun1, 1200);
        } else if (PinYin.equals("ying")) {
            Play(R.drawable.ying, "蓝蓝天上飞雄鹰", R.raw.ying1, 1200);
        }


    }


    /**
     * Shows the pinyin label and the id_type selector, hides the grid, clears the title and label,
     * centres the detail text, then sets the detail according to PinYin.
     */
    private void raoKouLing() {
        mIdPinyin.setVisibility(View.VISIBLE);
        mIdGridview.setVisibility(View.GONE);
        mIdType.setVisibility(View.VISIBLE);
        mIdType.setText(PinYin);
        mIdTitle.setText("");
        mIdPinyin.setText("");
        mIdDetail.setGravity(Gravity.CENTER);

        if (PinYin.equals("")) {
            mIdDetail.setText("");
        } else if (PinYin.equals("")) {
            mIdDetail.setText("");
        } else if (PinYin.equals("")) {
            mIdDetail.setText("");
        }else if (PinYin.equals("")) {
            mIdDetail.setText("");
        }else if (PinYin.equals("")) {
            mIdDetail.setText("");
        }else if (PinYin.equals("")) {
            mIdDetail.setText("");
        }




        // The callback reads PinYin when it fires one second later, not when it is scheduled, so a
        // selection made within that second changes what is spoken; the fallback reads back
        // whatever detail text is showing at that moment.
        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean type) {
                if (PinYin.equals("")) {
                    TTSUtil.startNormal(PinYinStudyActivity.this, "");

                } else if (PinYin.equals("")) {
                    TTSUtil.startNormal(PinYinStudyActivity.this, "们,森,本。很,文,问。真,尘,人");
                } else {
                    TTSUtil.startNormal(PinYinStudyActivity.this, mIdDetail.getText().toString());
                }
            }
        });

    }

    /**
     * Same layout as raoKouLing, except the sub-item also decides whether the detail text is
     * centred or left aligned.
     */
    private void pingDu() {
        mIdPinyin.setVisibility(View.VISIBLE);
        mIdGridview.setVisibility(View.GONE);
        mIdType.setVisibility(View.VISIBLE);
        mIdType.setText(PinYin);
        mIdTitle.setText("");

        if (PinYin.equals("")) {
            mIdDetail.setGravity(Gravity.CENTER);
            mIdDetail.setText("前音轻短，后音重。\n两音相连，猛一碰。");
            mIdPinyin.setText("");

        } else if (PinYin.equals("")) {
            mIdDetail.setGravity(Gravity.LEFT);
            mIdDetail.setText("");
            mIdPinyin.setText("");
        }


        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean type) {
                if (PinYin.equals("")) {
                    TTSUtil.startNormal(PinYinStudyActivity.this, "声母要读轻。介音要快读。韵母要读响。三音连读很顺当。");

                } else if (PinYin.equals("")) {
                    TTSUtil.startNormal(PinYinStudyActivity.this, "");
                } else {
                    // For other sub-items the spoken text is the mode, the sub-item and the detail
                    // text joined in that order.
                    TTSUtil.startNormal(PinYinStudyActivity.this, Type + "" + PinYin + "" + mIdDetail.getText().toString());
                }
            }
        });

    }


    /**
     * Three sub-items each set their own label, alignment and detail text; any other PinYin keeps
     * the label, alignment and detail left from before.
     */
    private void shengDiao() {
        mIdPinyin.setVisibility(View.VISIBLE);
        mIdGridview.setVisibility(View.GONE);
        mIdType.setVisibility(View.VISIBLE);
        mIdType.setText(PinYin);
        mIdTitle.setText("");
        if (PinYin.equals("")) {
            mIdDetail.setGravity(Gravity.CENTER);
            mIdDetail.setText("一声平平，左到右。\n二声就像，上山坡。\n三声下坡，又上坡。\n四声就像，下山坡。");
            mIdPinyin.setText("");

        } else if (PinYin.equals("")) {
            mIdPinyin.setText("");
            mIdDetail.setGravity(Gravity.LEFT);
            mIdDetail.setText("");
        } else if (PinYin.equals("")) {
            mIdDetail.setGravity(Gravity.CENTER);
            mIdPinyin.setText("");
            mIdDetail.setText("");
        }


        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean type) {
                if (PinYin.equals("")) {
                    TTSUtil.startNormal(PinYinStudyActivity.this, "");

                } else if (PinYin.equals("")) {
                    TTSUtil.startNormal(PinYinStudyActivity.this, "");
                } else {
                    TTSUtil.startNormal(PinYinStudyActivity.this, Type + "" + PinYin + "" + mIdDetail.getText().toString());
                }
            }
        });
    }

    /**
     * Shows the grid and id_type and hides the pinyin label. For each sub-item it sets the detail
     * text, the image background and a new list of grid entries numbered from 1. A PinYin matching
     * no branch keeps the old grid adapter and detail.
     */
    private void fayin() {
        mIdTitle.setText("");
        mIdPinyin.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.VISIBLE);
        mIdType.setVisibility(View.VISIBLE);
        mIdType.setText(PinYin);
        if (PinYin.equals("")) {
            mIdDetail.setText("读声母，要留心。\n堵住气儿，再发音。");
            // This sets the background of the GIF view; Play later sets the image source on the
            // same view, which draws on top of this background.
            mIdImg.setBackgroundResource(R.drawable.b);
            List<PinYinVoice> list = new ArrayList<>();
            list.add(new PinYinVoice("", "", 1));
            list.add(new PinYinVoice("", "", 2));
            list.add(new PinYinVoice("", "", 3));
            list.add(new PinYinVoice("", "", 4));
            list.add(new PinYinVoice("", "", 5));
            list.add(new PinYinVoice("", "", 6));
            list.add(new PinYinVoice("", "", 7));
            list.add(new PinYinVoice("", "", 8));
            list.add(new PinYinVoice("", "", 9));
            list.add(new PinYinVoice("", "", 10));
            list.add(new PinYinVoice("", "", 11));
            list.add(new PinYinVoice("", "", 12));
            list.add(new PinYinVoice("", "", 13));
            list.add(new PinYinVoice("", "", 14));
            list.add(new PinYinVoice("", "", 15));
            list.add(new PinYinVoice("", "", 16));
            list.add(new PinYinVoice("", "", 17));
            list.add(new PinYinVoice("", "", 18));
            list.add(new PinYinVoice("", "", 19));
            list.add(new PinYinVoice("", "", 20));
            list.add(new PinYinVoice("", "", 21));
            list.add(new PinYinVoice("", "", 22));
            list.add(new PinYinVoice("", "", 23));
            // A new adapter replaces the old one on every call, so the grid shows only this list.
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);

        } else if (PinYin.equals("")) {
            mIdDetail.setText("单韵母，很重要。\n发音口形，要摆好。");
            mIdImg.setBackgroundResource(R.drawable.a);
            List<PinYinVoice> list = new ArrayList<>();
            list.add(new PinYinVoice("", "", 1));
            list.add(new PinYinVoice("", "", 2));
            list.add(new PinYinVoice("", "", 3));
            list.add(new PinYinVoice("", "", 4));
            list.add(new PinYinVoice("", "", 5));
            list.add(new PinYinVoice("", "", 6));
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);

        } else if (PinYin.equals("")) {
            mIdDetail.setText("");
            mIdImg.setBackgroundResource(R.drawable.ai);
            List<PinYinVoice> list = new ArrayList<>();
            list.add(new PinYinVoice("", "", 1));
            list.add(new PinYinVoice("", "", 2));
            list.add(new PinYinVoice("", "", 3));
            list.add(new PinYinVoice("", "", 4));
            list.add(new PinYinVoice("", "", 5));
            list.add(new PinYinVoice("", "", 6));
            list.add(new PinYinVoice("", "", 7));
            list.add(new PinYinVoice("", "", 8));
            list.add(new PinYinVoice("", "", 9));
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);

        } else if (PinYin.equals("")) {
            mIdDetail.setText("");
            mIdImg.setBackgroundResource(R.drawable.an);
            List<PinYinVoice> list = new ArrayList<>();
            list.add(new PinYinVoice("", "", 1));
            list.add(new PinYinVoice("", "", 2));
            list.add(new PinYinVoice("", "", 3));
            list.add(new PinYinVoice("", "", 4));
            list.add(new PinYinVoice("", "", 5));
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);

        } else if (PinYin.equals("")) {
            mIdDetail.setText("");
            mIdImg.setBackgroundResource(R.drawable.ang);
            List<PinYinVoice> list = new ArrayList<>();
            list.add(new PinYinVoice("", "", 1));
            list.add(new PinYinVoice("", "", 2));
            list.add(new PinYinVoice("", "", 3));
            list.add(new PinYinVoice("", "", 4));
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);

        }
        else if (PinYin.equals("")) {
            mIdDetail.setText("添加一个韵母后，读音仍和声母一样。或者添加一个声母后，读音仍和韵母一样的音节。也就是指不用拼读，可以直接认读的音节。\n\nyuan比较特殊");
            mIdImg.setBackgroundResource(R.drawable.a);
            List<PinYinVoice> list = new ArrayList<>();
            list.add(new PinYinVoice("", "", 1));
            list.add(new PinYinVoice("", "", 2));
            list.add(new PinYinVoice("", "", 3));
            list.add(new PinYinVoice("", "", 4));
            list.add(new PinYinVoice("", "", 5));
            list.add(new PinYinVoice("", "", 6));
            list.add(new PinYinVoice("", "", 7));
            list.add(new PinYinVoice("", "", 8));
            list.add(new PinYinVoice("", "", 9));
            list.add(new PinYinVoice("", "", 10));
            list.add(new PinYinVoice("", "", 11));
            list.add(new PinYinVoice("", "", 12));
            list.add(new PinYinVoice("yuan", "", 13));
            list.add(new PinYinVoice("", "", 14));
            list.add(new PinYinVoice("", "", 15));
            list.add(new PinYinVoice("ying", "", 16));
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);

        }

        // Speech here has no per-sub-item branch: it speaks the mode, sub-item and detail joined,
        // whichever branch ran above.
        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean type) {
                TTSUtil.startNormal(PinYinStudyActivity.this, Type + "" + PinYin + "" + mIdDetail.getText().toString());
            }
        });


    }

    /**
     * Hides the pinyin label, grid and id_type and shows the background image and centred detail.
     * One second later it speaks the mode followed by the detail text; PinYin plays no part here.
     */
    private void shuxie() {
        mIdImg.setBackgroundResource(R.drawable.ing);
        mIdTitle.setText("");
        mIdDetail.setGravity(Gravity.CENTER);
        mIdDetail.setText("");

        HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean type) {
                TTSUtil.startNormal(PinYinStudyActivity.this, Type + "" + mIdDetail.getText().toString());

            }
        });
        mIdPinyin.setVisibility(View.GONE);
        mIdGridview.setVisibility(View.GONE);
        mIdType.setVisibility(View.GONE);
    }

    /**
     * Shows IMG as the image source and content as the detail text. It then speaks either a fixed
     * phrase chosen by PY or content itself, and after delyl ms plays the sound resource voice
     * repeatedly through MediaUtils.
     */
    private void Play(int IMG, String content, int voice, int delyl) {

        mIdImg.setImageResource(IMG);
        mIdDetail.setText(content);
        // PY is set by Click before this call; a null PY would throw here.
        if (PY.equals("")) {
            TTSUtil.startNormal(this, "");

        } else if (PY.equals("")) {
            TTSUtil.startNormal(this, "芝字加把椅子");
        } else if (PY.equals("")) {
            TTSUtil.startNormal(this, "疵字加把椅子");
        } else if (PY.equals("")) {
            TTSUtil.startNormal(this, "狮字加把椅子");
        } else {
            TTSUtil.startNormal(PinYinStudyActivity.this, content);
        }

        // after the spoken text, play the sound three times, 1.3 s apart
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HandlerUtil.stop();
                // Delays count from when the outer runnable runs: 1300, 2600 and 3900 ms. With
                // delyl 1200 the sound therefore starts 2500, 3800 and 5100 ms after the tap.
                for (int i = 1; i < 4; i++) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // voice is captured by this inner runnable, so it must stay
                            // effectively final.
                            MediaUtils.startOne(PinYinStudyActivity.this, voice);

                        }
                    }, 1300 * i);
                }
            }
        }, delyl);
    }


    /**
     * Grid adapter over a list of PinYinVoice entries; only getCount and getView carry data, and
     * each cell handles its own clicks.
     */
    private class MyAdapter extends BaseAdapter {

        List<PinYinVoice> pinYinVoiceList;

        public MyAdapter(List<PinYinVoice> pinYinVoiceList) {
            this.pinYinVoiceList = pinYinVoiceList;
        }

        @Override
        public int getCount() {
            return pinYinVoiceList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates item_pinyin2 afresh and labels it with the entry's title.
            View view = View.inflate(PinYinStudyActivity.this, R.layout.item_pinyin2, null);
            PinYinVoice pinYinVoice = pinYinVoiceList.get(position);
            TextView id_title = (TextView) view.findViewById(R.id.id_title);
            final String pinYin = pinYinVoice.getTitle();

            id_title.setText(pinYin);
            // The click captures that title and passes it to Click, which looks up the image and
            // sound for it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Click(pinYin);

                }
            });

            return view;
        }
    }
}
