/*
 * Runs the home screen: three tiles open other activities, the title-bar menu offers a like
 * action, a manual notice check and settings, and background music plays while the screen is in
 * front. On each resume it reads the saved DayBean records and, when there are none or the last
 * one is at least seven days old, asks whether to fetch the resource package. Fetching goes from
 * searchList through a storage-permission request to downImg, which downloads the first file in
 * the cloud notice directory, parses it as a JSON list of DrawBookBean and may hand it to
 * NoticeDialog. Confirming that dialog stores the notice text and a new DayBean, and the notice
 * field decides whether an already-seen notice is shown again.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.Bean.DayBean;
import com.syvolin.babylearning.Bean.DayBeanSqlUtil;
import com.syvolin.babylearning.Bean.DrawBookBean;
import com.syvolin.babylearning.Bean.NoticeBean;
import com.syvolin.babylearning.Bean.NoticeBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.ArrayGson;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Call;

public class MainActivity extends AppCompatActivity {

    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.id_story)
    RelativeLayout mIdStory;
    @Bind(R.id.id_study)
    RelativeLayout mIdStudy;
    @Bind(R.id.id_thought)
    RelativeLayout mIdThought;
    private String Time;
    /**
     * Becomes true when the user picks the notice menu entry and is never reset in this class, so
     * for the rest of this activity's life downImg shows every downloaded notice, even one already
     * stored as seen.
     */
    private boolean notice=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {
                // Labels and icons are parallel arrays and the popup reports the chosen index:
                // position 0 is the like entry, 1 the notice check and 2 settings, so reordering
                // one array without the other breaks the switch below.
                String[] texts = {"赞","公告", "设置", };
                int[] id = {R.drawable.zan,R.drawable.message, R.drawable.setting,};
                YYSDK.getInstance().showPopup(MainActivity.this, texts, id, v, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String result) {
                        switch (position) {
                            // When ADSDK.isCheck is true the like only shows a thank-you toast;
                            // otherwise the toast announces an ad, which is shown through
                            // HandlerUtil after a delay value of 1000, and the ad's finish result
                            // is ignored.
                            case 0:
                                //点赞
                                if(ADSDK.isCheck){
                                    YYSDK.toast(YYSDK.YToastEnum.success,"感谢您的点赞支持");
                                    return;
                                }
                                YYSDK.toast(YYSDK.YToastEnum.success,"感谢您的点赞支持，广告后马上回来！");
                                HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                    @Override
                                    public void result(boolean isOK) {
                                        ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                                            @Override
                                            public void result(boolean isFinish) {
                                            }
                                        });
                                    }
                                });
                                break;
                            case 1:
                                //公告
                                notice=true;
                                searchList(YYOSSSDK.FileEnum.File);
                                break;

                            case 2:
                                //设置
                                Intent intent = new Intent();
                                intent.setClass(MainActivity.this, SettingActivity.class);
                                startActivity(intent);
                                break;

                        }
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Music starts on every resume and is stopped in onPause, so it plays only while this
        // screen is in front.
        MediaUtils.start(this, R.raw.music);
        List<DayBean> dayBeenList = DayBeanSqlUtil.getInstance().searchAll();
        int k=dayBeenList.size();
        if(k==0){
            //第一次登录或者数据被删除，提示下载资源包
            downDialog();
        }else {
            // The last list element is taken as the latest record; both strings are cut to eight
            // characters because AccountDay parses them with the yyyyMMdd pattern, so anything
            // after the eighth character is ignored.
            String now=TimeUtils.createID().substring(0,8);
            String last=dayBeenList.get(k-1).time.substring(0,8);
            double days= AccountDay(last,now);
            // AccountDay already returns a whole number, and intValue only turns it into an int. A
            // record six days old gives 6 and no prompt, while seven or more prompts again, so the
            // DayBean added when a notice is confirmed is what moves this check forward.
            if(new Double(days).intValue()>=7){
                //提示下载资源包
                downDialog();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the start in onResume; TTSUtil speech is stopped too, so nothing keeps
        // playing once another activity covers this one.
        MediaUtils.stop();
        TTSUtil.stop();
    }

    @OnClick({R.id.id_story, R.id.id_study, R.id.id_thought})
    public void onViewClicked(View view) {
        // Tiles are told apart by view id because the binder sends all three to this one method;
        // any other id does nothing.
        switch (view.getId()) {
            case R.id.id_story:
                startActivity(new Intent(MainActivity.this,FirstActivity.class));
                break;
            case R.id.id_study:
                startActivity(new Intent(MainActivity.this,StudyActivity.class));
                break;
            case R.id.id_thought:
                startActivity(new Intent(MainActivity.this,ThoughtActivity.class));
                break;
        }
    }
    /**
     * Declining the prompt closes the home screen with finish(); accepting runs the same notice
     * search as the menu entry but without setting notice, so a notice already stored as seen
     * stays hidden unless notice was set earlier.
     */
    private void downDialog(){
        YYSDK.getInstance().showSure(MainActivity.this,
                "本次下载资源包需要权限，是否申请？", "",
                "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                searchList(YYOSSSDK.FileEnum.File);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                finish();
            }
        });
    }


    /**
     * 输入2个日期计算差值   结果为天数
     */
    private double AccountDay(String startTime, String endTime) {//获取两个时间差(天)
        Date nowTime = null;
        Date endTimes = null;
        // The pattern has no time fields, so each parsed Date is midnight of that day in the
        // default time zone, and the difference below counts calendar days.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyyMMdd");
        try {
            nowTime = sdr.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endTimes = sdr.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = new GregorianCalendar();
        Calendar cals = new GregorianCalendar();
        cal.setTime(nowTime);
        cals.setTime(endTimes);
        // Computed as end minus start: a later endTime gives a positive count, and swapped
        // arguments give a negative one.
        long arghh = cals.getTimeInMillis() - cal.getTimeInMillis();
        // Long division truncates before the result is widened to double: dates three days apart
        // give 259,200,000 / 86,400,000 = 3, so the returned value never has a fractional part.
        return arghh / (24 * 60 * 60 * 1000);
    }

    private void dialogQuit(){
        YYSDK.getInstance().showSure(MainActivity.this,
                "", "确定要退出《小学一本通》吗？", "取消",
                "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Lists the cloud directory named notice through YYOSSSDK for the given file kind and handles
     * the listing in the callback.
     */
    private void searchList(YYOSSSDK.FileEnum fileEnum){
        //查找file云端目录
        YYOSSSDK.getInstance().searchList(fileEnum, "notice", new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(boolean isSuccess, String msg, List<YYOSSSDK.FileBean> fileBeens) {
                // All handling, including toasts and the permission request, is posted to the UI
                // thread, whatever thread the SDK calls back on.
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(isSuccess){
                            if(fileBeens.size()==0){
                                YYSDK.toast(YYSDK.YToastEnum.warn,"当前没有新通知");
                            }else {
                                // Only the first listed file is used; any further files in the
                                // directory are ignored.
                                final YYOSSSDK.FileBean fileBean=fileBeens.get(0);
                                final String url= fileBean.getUrl();
                                //申请存储权限并下载
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean isOK, String msg) {
                                        // isOK signals that storage permission was granted;
                                        // downImg writes to external storage, so it runs only
                                        // then, and a refusal ends with an error toast and no
                                        // retry.
                                        if(isOK){
                                            downImg(fileBean.getFileName(),url);
                                        }else {
                                            YYSDK.toast(YYSDK.YToastEnum.err,"需要申请存储权限！");
                                        }
                                    }
                                });
                            }
                        }else {
                            YYSDK.toast(YYSDK.YToastEnum.err,"搜索失败,请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }

    /**
     * Downloads url into the folder AAAA under external storage as a file named name, then decides
     * whether to show its notice.
     */
    private void downImg(final String name, final String url){
        // 保存的路径
        final File file = new File(Environment.getExternalStorageDirectory()+"/AAAA");
        // 没有目录新建一个目录
        if (!file.exists()) {
            file.mkdirs();
        }
        // 开始下载
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(file.getAbsolutePath(),
                name) {
            // Network or write failures only produce a toast; nothing is parsed or shown in that
            // case.
            @Override
            public void onError(Call call, Exception e) {
                YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
            }

            @Override
            public void onResponse(File response) {
                //读取下载完成的公告文件
                String filePath=response.getAbsolutePath();
                // readFile joins the lines without separators, which leaves JSON intact, and
                // returns an empty string for a missing file or null on a read error.
                String paths=readFile(filePath);
                ArrayGson arrayGson=new ArrayGson();
                // The file is read as a JSON array of DrawBookBean objects, and only its first
                // element is used from here on.
                final List<DrawBookBean> drawBookBeenList=arrayGson.fromJsonList(paths,DrawBookBean.class);
                if (drawBookBeenList == null || drawBookBeenList.isEmpty()) {
                    return;
                }
                //查询数据库
                NoticeBean noticeBean=NoticeBeanSqlUtil.getInstance().searchOne(drawBookBeenList.get(0).detail);
                //手动查看公告，或者该公告之前没有显示过，就显示
                if(notice){
                    // noticeBean is the stored record that matches the first notice's detail text.
                    // A manual check shows the dialog regardless; an automatic one shows it only
                    // when there is no match, so a notice whose detail text changes counts as new.
                    NoticeDialog(drawBookBeenList);
                }else {
                    if(noticeBean==null){
                        NoticeDialog(drawBookBeenList);
                    }
                }
            }

            @Override
            public void inProgress(float progress, long total) {
                //下载进度
            }
        });
    }
    /**
     * Builds the notice dialog from the first DrawBookBean only; any further entries in the list
     * are not displayed.
     */
    private void NoticeDialog(final List<DrawBookBean> drawBookBeen){
        YYSDK.getInstance().showDefine(MainActivity.this, true, false,
                R.layout.dialog_notice, new OnViewBack() {
                    @Override
                    public void result(final XDialog dialog, View v) {
                        TextView title = (TextView) v.findViewById(R.id.id_notice_title);
                        TextView detail = (TextView) v.findViewById(R.id.id_notice_detail);
                        ImageView img = (ImageView) v.findViewById(R.id.id_img);

                        View sure = v.findViewById(R.id.id_sure);
                        View go = v.findViewById(R.id.id_goto);
                        title.setText(drawBookBeen.get(0).title);
                        detail.setText(drawBookBeen.get(0).detail);
                        // Glide is asked to load only when img is non-null; otherwise the
                        // ImageView keeps what the layout gives it.
                        if(drawBookBeen.get(0).img!=null){
                            Glide.with(MainActivity.this).load(drawBookBeen.get(0).img).into(img);
                        }
                        final String type=drawBookBeen.get(0).num;
                        // An empty or null num hides the second button and leaves only the confirm
                        // button; a non-empty num keeps it, even one that matches none of the four
                        // types handled below.
                        if(TextUtils.isEmpty(type)){
                            go.setVisibility(View.GONE);
                        }
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //添加到数据库
                                NoticeBean noticeBean=new NoticeBean(null,drawBookBeen.get(0).detail);
                                // delAll before add leaves this notice as the only stored record,
                                // so only the latest confirmed detail counts as seen and an older
                                // notice would be treated as new again.
                                NoticeBeanSqlUtil.getInstance().delAll();
                                NoticeBeanSqlUtil.getInstance().add(noticeBean);
                                String id= TimeUtils.createID();
                                // The new DayBean carries the current ID, which onResume reads
                                // back as the latest record to restart its seven-day count.
                                DayBean dayBean=new DayBean(null,id,"通知");
                                DayBeanSqlUtil.getInstance().add(dayBean);
                                dialog.dismiss();
                            }
                        });
                        go.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //添加到数据库
                                NoticeBean noticeBean=new NoticeBean(null,drawBookBeen.get(0).detail);
                                // Same bookkeeping as the confirm button, done before navigating,
                                // so the notice counts as seen even if the user never returns
                                // here.
                                NoticeBeanSqlUtil.getInstance().delAll();
                                NoticeBeanSqlUtil.getInstance().add(noticeBean);
                                String id= TimeUtils.createID();
                                DayBean dayBean=new DayBean(null,id,"通知");
                                DayBeanSqlUtil.getInstance().add(dayBean);
                                // type cannot be empty here because the button is hidden when num
                                // is empty; a value matching none of the four types records the
                                // notice and closes the dialog without opening anything.
                                if(type.equals("绘本故事")){
                                    //进入绘本故事
                                    Intent intent=new Intent();
                                    intent.setClass(MainActivity.this,DrawBookActivity.class);
                                    startActivity(intent);
                                }else if(type.equals("一笔成画")){
                                    Intent intent=new Intent();
                                    intent.setClass(MainActivity.this,LineActivity.class);
                                    startActivity(intent);
                                }else if(type.equals("空间折叠")){
                                    Intent intent=new Intent();
                                    intent.setClass(MainActivity.this,PictureActivity.class);
                                    startActivity(intent);
                                }else if(type.equals("趣味涂鸦")){
                                    Intent intent=new Intent();
                                    intent.setClass(MainActivity.this,ColorfulDrawActivity.class);
                                    startActivity(intent);
                                }
                                dialog.dismiss();
                            }
                        });


                    }
                });
    }
    /**
     * Reads a whole text file line by line with the platform default charset.
     */
    public static String readFile(String fileName) {//读文件
        StringBuilder builder = new StringBuilder();
        File file = new File(fileName);
        // A missing file is not treated as an error: the empty builder comes back as an empty
        // string.
        if (file.exists() == false) {

        } else {
            try {
                FileInputStream in = new FileInputStream(file);

                BufferedReader br = new BufferedReader(new InputStreamReader(in));
                String line;

                while ((line = br.readLine()) != null) {
                    // readLine drops line endings and nothing is appended in their place, so a
                    // file holding the lines "[" and "]" comes back as "[]".
                    builder.append(line);
                }


                br.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Read errors return null rather than partial text, so callers have to handle null
                // as well as an empty string.
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }
        return builder.toString();
    }
}
