/*
 * Runs the app's home screen: it sets up a full-screen window, a rotating cover picture, a grid of
 * four story categories, a pulsing frog and an arc menu, and sends each tap to another screen. The
 * cover timer and the cover tap share the index j, so the story a tap opens follows the picture on
 * show. Time is read once in onCreate and keys the firework records in FireflowerBeanSqlUtil,
 * which both the welcome prompt and FireFlower check before starting FireFlowerActivity. On each
 * resume, when ADSDK.isCheck is false, searchList, downImg and NoticeDialog run in turn to fetch a
 * remote notice file, parse it and show its first entry unless that entry was already
 * acknowledged.
 */
package com.syvolin.babylearning.Activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.DrawBookBean;
import com.syvolin.babylearning.Bean.FireflowerBean;
import com.syvolin.babylearning.Bean.FireflowerBeanSqlUtil;
import com.syvolin.babylearning.Bean.HistortyDrawBean;
import com.syvolin.babylearning.Bean.HistortyDrawBeanSqlUtil;
import com.syvolin.babylearning.Bean.NoticeBean;
import com.syvolin.babylearning.Bean.NoticeBeanSqlUtil;
import com.syvolin.babylearning.Bean.StoryBean;
import com.syvolin.babylearning.Guess.GuessOneActivity;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.SatelliteView;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.ImgUtils;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.Utils.SPUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.brabevel.drawsdklibrary.SDK.DrawViewSDK;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页
 */
public class FirstActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Cover picture; the timer in onCreate swaps its frames, and onClick reads j to decide which
     * story a tap on it opens.
     */
    RoundedImageView mIdImg;
    GridView mIdGridview;
    ImageView mIdFrog;
    /**
     * Index into frameImages of the frame the next tick will show, kept in 0..2. Each tick shows
     * frameImages[j] and then advances j, so the picture on screen is at j-1, wrapping: j==1 means
     * cat1, j==2 means princess2, j==0 means horse1.
     */
    private int j = 0;
    RelativeLayout mIdBack;
    SatelliteView mViewArc;
    /**
     * Cover frames in display order; onClick maps j values to stories by this order, so reordering
     * or adding entries means changing the j cases there too.
     */
    private int[] frameImages = new int[]{//图片帧数组
            R.drawable.cat1,
            R.drawable.princess2,
            R.drawable.horse1,
    };
    /**
     * Key from TimeUtils.getTime(), read once in onCreate and not refreshed while the activity
     * lives; every firework record is stored and looked up under it.
     */
    private String Time;
    /**
     * Set to true when searchList finds at least one notice file; nothing in this class resets it.
     */
    private boolean notice = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // Hides the status bar through FLAG_FULLSCREEN; the next lines add immersive,
        // hidden-navigation flags through the window attributes, and setStatusBarTranslucent then
        // adjusts the status bar for the API level.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = getWindow();
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(localLayoutParams);
        setStatusBarTranslucent(this);
        // initView must run before menuClick and the timer below, since both use the view fields
        // it fills; calling them first would dereference null views.
        initView();
        menuClick();
        // Read before the firework check below, which looks up the record under this key.
        Time = TimeUtils.getTime();


        //TODO 系统自动发放一次烟火机会
        if (FireflowerBeanSqlUtil.getInstance().searchOne(Time) == null) {
            // No record under Time means the firework chance for this key is unused: a welcome is
            // spoken, then after 8000 ms a dialog asks whether to use it. Confirming calls
            // FireFlower, which checks the record again, stores it and opens FireFlowerActivity.
            // Skipping stores nothing, so the prompt returns the next time onCreate runs with the
            // same key.
            TTSUtil.startNormal(this, "欢迎使用宝宝学习。我们为您准备了一次燃放烟花的机会。一起去体验一下吧");
            HandlerUtil.start(8000, new HandlerUtil.OnTimeResult() {
                @Override
                public void result(boolean type) {
                    YYSDK.getInstance().showSure(FirstActivity.this, "", "你有一次燃放烟花的机会，是否进入？", "跳过", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            FireFlower();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });

        } else {
            // A record already exists for this key, so only a short welcome-back line is spoken
            // and no prompt appears.
            TTSUtil.startNormal(this, "欢迎回到宝宝学习。");
        }


        // Runs for ten minutes (600000 ms) with a tick every 3000 ms, about 200 ticks, cycling the
        // cover through the three frames; after onFinish shows one more frame the cover stops
        // changing.
        new CountDownTimer(1000 * 60 * 10, 1000 * 3) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the frame at j, then advances j and wraps it to 0 at the array length, so
                // with three frames j goes 0, 1, 2, 0 and always names the frame for the next
                // tick.
                mIdImg.setImageResource(frameImages[j]);//切换图片
                mIdImg.refreshDrawableState();
                j++;
                if (j == frameImages.length) {
                    j = 0;
                }
            }

            @Override
            public void onFinish() {
                // On finish the frame at index j, the one that would have come next, stays on
                // screen. j is advanced as on a tick, so taps keep matching the next-frame rule.
                mIdImg.setImageResource(frameImages[j]);//切换图片
                mIdImg.refreshDrawableState();
                j = (j + 1) % frameImages.length;
            }
        }.start();

        // Grid tiles in display order; the titles here are the exact strings MyAdapter's click
        // handler compares against, so renaming one here without changing it there leaves that
        // tile with no action.
        List<StoryBean> storyBeanList = new ArrayList<>();
        storyBeanList.add(new StoryBean(null, "经典故事", R.drawable.king));
        storyBeanList.add(new StoryBean(null, "中华典故", R.drawable.diangu));
        storyBeanList.add(new StoryBean(null, "精彩绘本", R.drawable.goose1));
        storyBeanList.add(new StoryBean(null, "自编故事", R.drawable.story_bg));
        MyAdapter myAdapter = new MyAdapter(storyBeanList);
        mIdGridview.setAdapter(myAdapter);
        // Scales the frog from 1.0 down to 0.6, up to 1.2 and back to 1.0 over 3000 ms at a
        // constant rate, repeating without end; since each cycle ends at its starting value,
        // repeats join without a jump.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.6f, 1.2f, 1.0f);
        animator.setDuration(3000); //持续3秒钟时间
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float s = (float) animation.getAnimatedValue();
                mIdFrog.setScaleX(s);
                mIdFrog.setScaleY(s);
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);//设置重复次数
        animator.start();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Music start here is paired with MediaUtils.stop in onPause, so it plays only while this
        // screen is in front.
        MediaUtils.start(this, R.raw.music1);
        // The notice lookup runs only when ADSDK.isCheck is false, and it runs again on every
        // resume; the NoticeBean check in downImg keeps an acknowledged notice from being shown
        // twice.
        if (!ADSDK.isCheck) {
            //TODO 读取通知栏
            searchList(YYOSSSDK.FileEnum.File);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops music and speech when the screen is left, so the welcome line or a notice being
        // read aloud does not carry over into the next activity.
        MediaUtils.stop();
        TTSUtil.stop();
    }

    private void initView() {
        mIdImg = (RoundedImageView) findViewById(R.id.id_img);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdFrog = (ImageView) findViewById(R.id.id_frog);
        mViewArc = (SatelliteView) findViewById(R.id.view_arc);
        mIdBack = (RelativeLayout) findViewById(R.id.id_back);
        // Only the cover and the back area use this activity as listener; grid tiles and arc menu
        // items have their own handlers.
        mIdImg.setOnClickListener(this);
        mIdBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_img:
                // j is one past the shown frame: j==1 means frameImages[0] (cat1) is visible, so
                // the kitten fishing story opens; j==2 means princess2 is visible and j==0 means
                // horse1 (index 2, after j wrapped).
                if (j == 1) {
                    Intent intent1 = new Intent(this, StoryModelActivity.class);//故事模块--小猫钓鱼
                    intent1.putExtra("title", "小猫钓鱼");
                    startActivity(intent1);
                } else if (j == 2) {
                    Intent intent2 = new Intent(this, StoryModelActivity.class);//故事模块--白雪公主和白马王子
                    intent2.putExtra("title", "白雪公主和白马王子");
                    startActivity(intent2);
                } else if (j == 0) {
                    Intent intent3 = new Intent(this, StoryModelActivity.class);//故事模块--小马过河
                    intent3.putExtra("title", "小马过河");
                    startActivity(intent3);
                }
                break;
            case R.id.id_back:
                // Two-item popup anchored to the tapped view: position 0 opens SettingActivity,
                // position 1 asks for confirmation and calls finish only when confirmed.
                String[] choiceItems = {"设置", "退出软件"};
                int[] imgs = {R.drawable.setting, R.drawable.close2};
                YYSDK.getInstance().showPopup(this, choiceItems, imgs, v, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String tiltle) {
                        switch (position) {
                            case 0:
                                Intent intent = new Intent();
                                intent.setClass(FirstActivity.this, SettingActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                YYSDK.getInstance().showSure(FirstActivity.this, "", "确定要退出《宝宝学习》吗？", "取消", "确定", true, true, new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        finish();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                break;
                        }
                    }
                });
                break;
        }

    }

    /**
     * Lists the files under "notice" in the given YYOSSSDK catalog; the handling is posted with
     * runOnUiThread so the permission request, download start and any dialog begin on the main
     * thread.
     */
    private void searchList(YYOSSSDK.FileEnum fileCatalog) {//获取根目录
        YYOSSSDK.getInstance().searchList(fileCatalog, "notice", new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(boolean isSuccess, String message, List<YYOSSSDK.FileBean> files) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed search does nothing and an empty list only logs; otherwise only
                        // the first file in the list is used, however many are returned.
                        if (isSuccess) {
                            if (files.size() == 0) {
                                Log.d("FirstActivity", "test=====" + "当前没有新通知");
                            } else {
                                notice = true;
                                YYOSSSDK.FileBean fileBean = files.get(0);
                                final String fileURl = fileBean.getUrl();
                                // Storage permission is requested before the download is written
                                // to external storage; if it is refused, a toast says so and the
                                // notice is skipped until the next resume.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean isOk, String explain) {
                                        if (isOk) {
                                            downImg(fileBean.getFileName(), fileURl);
                                        } else {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
    }

    private void downImg(String fileName, String fileURl) {
        // Downloads go to a fixed folder at the root of external storage, created on first use;
        // FileCallBack saves the response there under the file name reported by the search.
        File file = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!file.exists()) {
            file.mkdirs();
        }
        OkHttpUtils//
                .get()//
                .url(fileURl)//
                .build()//
                .execute(new FileCallBack(file.getAbsolutePath(), fileName)//
                {
                    @Override
                    public void onError(Call call, Exception e) {

                        // A failed download only shows a toast; the next attempt happens on the
                        // next resume.
                        YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
                    }

                    @Override
                    public void onResponse(File response) {
                        // The saved file is read back whole and parsed as a JSON array of
                        // DrawBookBean; a null or empty result ends here without showing anything.
                        String a = readFile(response.getAbsolutePath());
                        List<DrawBookBean> drawBookBeanList = new ArrayGson().fromJsonList(a, DrawBookBean.class);
                        if (drawBookBeanList == null || drawBookBeanList.isEmpty()) {
                            return;
                        }
                        // Notices are identified by their detail text: if a NoticeBean with the
                        // same detail is stored, the dialog is skipped, so two notices whose
                        // detail matches but whose titles differ count as one.
                        NoticeBean noticeBean = NoticeBeanSqlUtil.getInstance().searchOne(drawBookBeanList.get(0).detail);
                        if (noticeBean == null) {
                            //TODO 弹出框
                            NoticeDialog(drawBookBeanList);
                        }
                    }

                    @Override
                    public void inProgress(float progress, long total) {

                    }
                });

    }

    private void NoticeDialog(List<DrawBookBean> drawBookBeanList) {
        // Fills a custom dialog with the first entry's title, detail and image, reads title and
        // detail aloud, and wires its two buttons.
        YYSDK.getInstance().showDefine(this, true, false, R.layout.dialog_notice, new OnViewBack() {
            @Override
            public void result(final XDialog xDialog, View view) {
                TextView id_notice_title = (TextView) view.findViewById(R.id.id_notice_title);
                TextView id_notice_detail = (TextView) view.findViewById(R.id.id_notice_detail);
                ImageView img = (ImageView) view.findViewById(R.id.id_img);
                View id_sure = view.findViewById(R.id.id_sure);
                View id_goto = view.findViewById(R.id.id_goto);
                id_notice_title.setText(drawBookBeanList.get(0).title);
                id_notice_detail.setText(drawBookBeanList.get(0).detail);
                Glide.with(FirstActivity.this).load(drawBookBeanList.get(0).img).into(img);

                TTSUtil.startNormal(FirstActivity.this, drawBookBeanList.get(0).title + "。" + drawBookBeanList.get(0).detail);
                // num decides where the go button leads; when it is null or empty the button is
                // hidden, which also keeps the type.equals calls in its handler from ever running
                // on null.
                final String type = drawBookBeanList.get(0).num;
                if (TextUtils.isEmpty(type)) {
                    id_goto.setVisibility(View.GONE);
                }
                // Either button stores a NoticeBean carrying the detail text before dismissing,
                // and that record is what downImg checks to avoid showing this notice again.
                id_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NoticeBean noticeBean = new NoticeBean(null, drawBookBeanList.get(0).detail);
                        NoticeBeanSqlUtil.getInstance().add(noticeBean);
                        xDialog.dismiss();
                    }
                });

                id_goto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NoticeBean noticeBean = new NoticeBean(null, drawBookBeanList.get(0).detail);
                        NoticeBeanSqlUtil.getInstance().add(noticeBean);
                        // Only the three labels below open a screen; any other non-empty num still
                        // records the notice and dismisses the dialog without navigating.
                        if (type.equals("绘本故事")) {
                            Intent intent = new Intent();
                            intent.setClass(FirstActivity.this, DrawBookActivity.class);
                            startActivity(intent);
                        } else if (type.equals("一笔成画")) {
                            Intent intent = new Intent();
                            intent.setClass(FirstActivity.this, LineActivity.class);
                            startActivity(intent);
                        } else if (type.equals("空间折叠")) {
                            Intent intent = new Intent();
                            intent.setClass(FirstActivity.this, PictureActivity.class);
                            startActivity(intent);
                        }

                        xDialog.dismiss();
                    }
                });

            }
        });
    }

    /**
     * Returns the file's lines joined with no separator, decoding bytes with the platform default
     * charset; dropping line breaks leaves JSON intact, since they are only whitespace between
     * tokens. A missing file yields an empty string, a read error yields null, and downImg hands
     * either to fromJsonList and then checks the list for null or empty.
     */
    public static String readFile(String fileName) {
        StringBuilder result = new StringBuilder();
        File file = new File(fileName);
        if (file.exists()) {
            try {
                //构造一个BufferedReader类来读取文件
                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                String s = null;
                //使用readLine方法，一次读一行
                while ((s = br.readLine()) != null) {
                    result.append(s);
                }
                br.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return result.toString();
    }

    /**
     * Grid adapter over the fixed story list; getItem returns null and getItemId returns 0, so
     * each row's data is read from storyBeanList by position.
     */
    private class MyAdapter extends BaseAdapter {
        List<StoryBean> storyBeanList;

        /**
         * Keeps the caller's list reference, so getCount and getView see the list built in
         * onCreate.
         */
        public MyAdapter(List<StoryBean> storyBeanList) {
            this.storyBeanList = storyBeanList;
        }

        @Override
        public int getCount() {
            return storyBeanList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call and convertView is not reused, so each bind
            // attaches its click listener to a fresh view.
            convertView = View.inflate(FirstActivity.this, R.layout.item_gridview_sleep, null);
            StoryBean storyBean = storyBeanList.get(position);
            TextView id_title = (TextView) convertView.findViewById(R.id.id_title);
            ImageView id_img = (ImageView) convertView.findViewById(R.id.id_img);
            final String name = storyBean.getTitle();
            int img = storyBean.getImg();
            id_title.setText(name);
            id_img.setImageResource(img);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tiles are told apart by title text, not by position. With ADSDK.isCheck true
                    // each tile opens its screen at once; otherwise the position check decides
                    // whether a toast, spoken message and ad come first, and the screen then opens
                    // from the ad listener's result.
                    if (name.equals("经典故事")) {
                        if (ADSDK.isCheck) {
                            Intent intent = new Intent();
                            intent.setClass(FirstActivity.this, StoryActivity.class);
                            startActivity(intent);
                        } else {
                            if (position > 5) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后才能收听这个故事哦");
                                TTSUtil.startNormal(FirstActivity.this, "您还不是会员，广告后才能收听这个故事哦");
                                ADSDK.getInstance().showAD(FirstActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isOk) {
                                        Intent intent = new Intent();
                                        intent.setClass(FirstActivity.this, StoryActivity.class);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(FirstActivity.this, StoryActivity.class);
                                startActivity(intent);
                            }
                        }
                    } else if (name.equals("中华典故")) {
                        if (ADSDK.isCheck) {
                            // ClassicalActivity is given the extra "text" with the tile title in
                            // every branch of this tile.
                            Intent intent = new Intent(FirstActivity.this, ClassicalActivity.class);
                            intent.putExtra("text", "中华典故");
                            startActivity(intent);
                        } else {
                            if (position > 5) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后才能收听这个故事哦");
                                TTSUtil.startNormal(FirstActivity.this, "您还不是会员，广告后才能收听这个故事哦");
                                ADSDK.getInstance().showAD(FirstActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isOk) {
                                        Intent intent = new Intent(FirstActivity.this, ClassicalActivity.class);
                                        intent.putExtra("text", "中华典故");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                Intent intent = new Intent(FirstActivity.this, ClassicalActivity.class);
                                intent.putExtra("text", "中华典故");
                                startActivity(intent);
                            }
                        }
                    } else if (name.equals("精彩绘本")) {
                        if (ADSDK.isCheck) {
                            Intent intent = new Intent();
                            intent.setClass(FirstActivity.this, DrawBookActivity.class);
                            startActivity(intent);
                        } else {
                            // This tile always goes through an ad when ADSDK.isCheck is false: a
                            // toast and spoken message come first, then after 5000 ms the ad is
                            // shown, and once its listener is called a success toast appears and
                            // DrawBookActivity opens.
                            YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，广告后即可收听《精彩绘本》故事哦");
                            TTSUtil.startNormal(FirstActivity.this, "您还不是会员，广告后即可收听《精彩绘本》故事哦");
                            HandlerUtil.start(5000, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean type) {
                                    ADSDK.getInstance().showAD(FirstActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean isOk) {
                                            YYSDK.toast(YYSDK.YToastEnum.success, "感谢您的支持，《精彩绘本》已解锁");
                                            Intent intent = new Intent();
                                            intent.setClass(FirstActivity.this, DrawBookActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            });
                        }
                    } else if (name.equals("自编故事")) {
                        // This tile opens MakeStoryActivity directly, with no ADSDK.isCheck test
                        // and no ad.
                        Intent intent = new Intent();
                        intent.setClass(FirstActivity.this, MakeStoryActivity.class);
                        startActivity(intent);
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * 燃放烟花
     */
    private void FireFlower() {
        // Both outer branches grant the chance the same way when no record exists under Time:
        // store a FireflowerBean for Time, then open FireFlowerActivity, so any later call with
        // the same key finds the record.
        if (ADSDK.isCheck) {
            if (FireflowerBeanSqlUtil.getInstance().searchOne(Time) == null) {
                FireflowerBean bean = new FireflowerBean(null, Time);
                FireflowerBeanSqlUtil.getInstance().add(bean);
                Intent intent = new Intent();
                intent.setClass(FirstActivity.this, FireFlowerActivity.class);
                startActivity(intent);
            } else {
                // With ADSDK.isCheck true a used chance only gets a spoken notice; no screen opens
                // and nothing is stored.
                TTSUtil.startNormal(FirstActivity.this, "您今天燃放烟花的机会已经用完，明天再来试试吧！");
            }
        } else {
            if (FireflowerBeanSqlUtil.getInstance().searchOne(Time) == null) {
                FireflowerBean bean = new FireflowerBean(null, Time);
                FireflowerBeanSqlUtil.getInstance().add(bean);
                Intent intent = new Intent();
                intent.setClass(FirstActivity.this, FireFlowerActivity.class);
                startActivity(intent);
            } else {
                // With ADSDK.isCheck false and the chance used, another record is added under
                // Time, a toast and spoken message announce the ad, and after 8000 ms the ad is
                // shown; FireFlowerActivity opens from the ad listener.
                FireflowerBean bean = new FireflowerBean(null, Time);
                FireflowerBeanSqlUtil.getInstance().add(bean);
                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员，今天免费燃放烟花的机会已用完，广告后即可获得更多机会哦");
                TTSUtil.startNormal(FirstActivity.this, "您还不是会员，今天免费燃放烟花的机会已用完，广告后即可获得更多机会哦");
                HandlerUtil.start(8000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean type) {
                        ADSDK.getInstance().showAD(FirstActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean isOk) {
                                Intent intent = new Intent();
                                intent.setClass(FirstActivity.this, FireFlowerActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                });
            }

        }
    }

    /**
     * Lets content draw under the status bar: on API 21 and up through the layout-fullscreen flag
     * and a transparent colour, on API 19 and 20 through the translucent-status flag, with older
     * versions left unchanged. setSystemUiVisibility replaces the decor view's flags with this
     * single value.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    private void menuClick() {
        // Each sub-item click waits 1500 ms and then switches on position 1 to 6; any other
        // position does nothing. Position 6 opens a popup anchored to the clicked sub-item, whose
        // own position parameter, 0 to 2, shadows the outer one inside its handler.
        mViewArc.setOnSubItemClickListener(new SatelliteView.onSubItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                HandlerUtil.start(1500, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean type) {
                        switch (position) {
                            case 1:
                                Intent intent = new Intent();
                                intent.setClass(FirstActivity.this, MoreActivity.class);
                                startActivity(intent);
                                break;
                            case 2:
                                showDialog();
                                break;
                            case 3://拼音

                                //跳转到看拼音读汉字界面
                                Intent intent1 = new Intent();
                                intent1.setClass(FirstActivity.this, PinYinActivity01.class);
                                startActivity(intent1);
                                break;
                            case 4://生字宝宝
                                //跳转到生字宝宝界面
                                Intent intent2 = new Intent();
                                intent2.setClass(FirstActivity.this, WordActivity.class);
                                startActivity(intent2);
                                break;
                            case 5://猜图识物

                                //跳转到猜图识物界面
                                Intent intent3 = new Intent();
                                intent3.setClass(FirstActivity.this, GuessOneActivity.class);
                                startActivity(intent3);
                                break;
                            case 6://休闲娱乐
                                final String[] items = {"一笔成画", "空间折叠", "烟花盛宴"};
                                int[] imgs = {R.drawable.line, R.drawable.kong, R.drawable.fireflower};
                                YYSDK.getInstance().showPopup(FirstActivity.this, items, imgs, view, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String tiltle) {
                                        switch (position) {
                                            case 0:
                                                Intent intent = new Intent();
                                                intent.setClass(FirstActivity.this, LineActivity.class);
                                                startActivity(intent);
                                                break;
                                            case 1:
                                                Intent intent1 = new Intent();
                                                intent1.setClass(FirstActivity.this, PictureActivity.class);
                                                startActivity(intent1);
                                                break;
                                            case 2:
                                                FireFlower();

                                                break;
                                        }
                                        // Shown after every choice, as index and title, for
                                        // example "2.烟花盛宴" after the firework entry.
                                        YYSDK.toast(YYSDK.YToastEnum.normal, position + "." + tiltle);
                                    }
                                });
                                break;
                        }
                    }
                });


            }
        });
    }

    /**
     * Offers the same three choices and targets as the arc menu's position 6 popup, as a bottom
     * list titled 休闲娱乐.
     */
    private void Popup() {
        final String[] items = {"一笔成画", "空间折叠", "烟花盛宴"};
        YYSDK.getInstance().showBottomListMenu(this, "休闲娱乐", items, new OnSelectListener() {
            @Override
            public void onSelect(int position, String tiltle) {
                if (position == 0) {
                    Intent intent = new Intent();
                    intent.setClass(FirstActivity.this, LineActivity.class);
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent();
                    intent.setClass(FirstActivity.this, PictureActivity.class);
                    startActivity(intent);
                } else if (position == 2) {
                    FireFlower();
                }
                YYSDK.toast(YYSDK.YToastEnum.normal, position + "." + tiltle);
            }
        });
    }

    /**
     * Two-choice dialog built from dialog_draw: id_draw starts free drawing through tuYaMethod and
     * id_fill opens ColorfulDrawActivity, each dismissing the dialog after acting.
     */
    private void showDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_draw, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(inflate)
                .create();

        View id_draw = inflate.findViewById(R.id.id_draw);
        View id_fill = inflate.findViewById(R.id.id_fill);
        id_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tuYaMethod();
                dialog.dismiss();
            }
        });
        id_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();//填色游戏
                intent.setClass(FirstActivity.this, ColorfulDrawActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    /**
     * Opens the drawing SDK; when it returns a bitmap, it is kept as a string from
     * ImgUtils.bitmapToString in a history record titled 自由涂鸦, in the static SPUtils.resultBitmap,
     * and as a file written by ImgUtils.saveBitmap. If isOk is false nothing is stored or opened.
     */
    private void tuYaMethod() {
        DrawViewSDK.getInstance().startDraw(FirstActivity.this, new DrawViewSDK.OnBitmapListener() {
            @Override
            public void result(boolean isOk, Bitmap bitmap) {
                if (isOk) {
                    String s = ImgUtils.bitmapToString(bitmap, 64);
                    HistortyDrawBean histortyDrawBean = new HistortyDrawBean(null, "自由涂鸦", null, TimeUtils.getTimeThree() + "", s);
                    HistortyDrawBeanSqlUtil.getInstance().add(histortyDrawBean);
                    // Assigned before saveBitmap and before DrawActivity starts, so the static
                    // bitmap is in place when DrawActivity launches; resultPath is set only inside
                    // the save listener, and only when saving succeeds.
                    SPUtils.resultBitmap = bitmap;
                    ImgUtils.saveBitmap(SPUtils.resultBitmap, TimeUtils.getTimeThree(), new ImgUtils.OnSaveListener() {
                        @Override
                        public void result(boolean isOk, final String path) {
                            if (isOk) {
                                SPUtils.resultPath = path;
                                YYSDK.toast(YYSDK.YToastEnum.success, "保存成功");
                            } else {
                                YYSDK.toast(YYSDK.YToastEnum.err, "还没同意权限！");
                            }
                        }
                    });
                    // Started right after saveBitmap is called, without waiting for its listener,
                    // so if saving finishes later, resultPath may still hold an earlier value when
                    // DrawActivity starts.
                    Intent intent = new Intent(FirstActivity.this, DrawActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
