/*
 * Lets the user write a story with a title and body, insert pause tags into the body, fill the
 * body by OCR from a camera shot or an album image, keep stories in a local store keyed by title,
 * and pass the text to StoryModelActivity to be read aloud. onCreate sets up an immersive window
 * and binds the views through initView, and one onClick then handles every button by its view id.
 * Picture capture runs showDialog, then openCamera or openAlbum; both set the shared Time file
 * name before asking for permissions. onActivityResult then decodes the image, shows it and calls
 * recognizeGeneralBasic, whose listener appends the recognized text to the body.
 */
package com.syvolin.babylearning.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.brabevel.yypermissionlibrary.core.Acp;
import com.brabevel.yypermissionlibrary.core.AcpListener;
import com.brabevel.yypermissionlibrary.core.AcpOptions;
import com.syvolin.babylearning.Bean.HistoryStoryBean;
import com.syvolin.babylearning.Bean.HistoryStoryBeanSqlUtil;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.syvolin.babylearning.BabyLearningUtils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 自编故事界面
 */
public class MakeStoryActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * View fields are bound in initView, so none of them can be used before onCreate has called
     * it.
     */
    TitleBarView mIdTitleBar;
    EditText mIdTitle;
    EditText mIdDetail;
    ImageView mIdClose;
    ImageView mIdVisible;
    ImageView mIdEnterLeft;
    ImageView mIdEnterUp;
    RelativeLayout mIdGetFocus;
    RelativeLayout mIdPoint;
    RelativeLayout mIdOne;
    RelativeLayout mIdThree;
    RelativeLayout mIdOcr;
    RelativeLayout mIdClear;
    RelativeLayout mIdHistory;
    RelativeLayout mIdSave;
    LinearLayout mIdInsert;
    ImageView mIdImg;
    ImageView mIdGone;
    RelativeLayout mIdShowImg;
    RelativeLayout mIdStar;
    /**
     * The image most recently decoded in onActivityResult, which is also shown in the thumbnail.
     */
    private Bitmap bitmap;
    /**
     * Absolute path of the current picture on external storage. For the camera it is set before
     * capture starts; for the album it is set after the copy is written. onActivityResult reads it
     * for decoding and OCR.
     */
    private String mImgPath;
    /**
     * Timestamp taken when the camera or album flow starts. "<Time>.png" is the file name used by
     * openCamera, by the album copy and by the thumbnail click, so all three point at the same
     * file until a new capture begins.
     */
    private String Time;
    private String StoryText;
    private String Detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is added before setContentView. Hiding navigation together with
        // IMMERSIVE keeps the navigation bar hidden until the user swipes from the screen edge.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_make_story);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(layoutParams);
        setStatusBarTranslucent(this);
        initView();
        // The image panel, insert toolbar, collapse button and show-image arrow start hidden, so
        // the show/hide pairs in onClick begin from a collapsed state.
        mIdShowImg.setVisibility(View.GONE);
        mIdInsert.setVisibility(View.GONE);
        mIdVisible.setVisibility(View.GONE);
        mIdEnterUp.setVisibility(View.GONE);
        // Back closes the editor. The menu shows a help dialog covering pause insertion, OCR, how
        // to mark polyphonic characters in the "为[=wei4]" style, and writing numbers as words.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {
                //菜单按钮
                AlertDialog.Builder builder = new AlertDialog.Builder(MakeStoryActivity.this);
                builder.setTitle("温馨提示：");
                String msgString = "1.编辑好标题、正文，点击开始朗读即可；" + "\n\n"
                        + "2.屏幕右侧可插入停顿，可拍照识别文字；" + "\n\n"
                        + "3.多音字读法：可以用其他同音字代替，或者在后面标注，如“为[=wei4]”；" + "\n\n"
                        + "4.数字读法：直接将数字转换成文字；" + "\n\n";
                builder.setMessage(msgString);
                builder.create().show();
            }
        });
    }

    /**
     * @title: setStatusBarTranslucent
     * @description: 沉浸式
     */
    public static void setStatusBarTranslucent(Activity activity) {
        // On Lollipop and later the layout extends behind a transparent status bar. KitKat gets
        // only the translucent-status flag, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().
                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.
                    FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Every clickable view is routed to onClick, so each id set here must match a case in its
     * switch.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdTitle = (EditText) findViewById(R.id.id_title);
        mIdDetail = (EditText) findViewById(R.id.id_detail);
        mIdClose = (ImageView) findViewById(R.id.id_close);
        mIdVisible = (ImageView) findViewById(R.id.id_visible);
        mIdEnterLeft = (ImageView) findViewById(R.id.id_enter_left);
        mIdEnterUp = (ImageView) findViewById(R.id.id_enter_up);
        mIdGetFocus = (RelativeLayout) findViewById(R.id.id_get_focus);
        mIdPoint = (RelativeLayout) findViewById(R.id.id_point);
        mIdOne = (RelativeLayout) findViewById(R.id.id_one);
        mIdThree = (RelativeLayout) findViewById(R.id.id_three);
        mIdOcr = (RelativeLayout) findViewById(R.id.id_ocr);
        mIdClear = (RelativeLayout) findViewById(R.id.id_clear);
        mIdHistory = (RelativeLayout) findViewById(R.id.id_history);
        mIdSave = (RelativeLayout) findViewById(R.id.id_save);
        mIdInsert = (LinearLayout) findViewById(R.id.id_insert);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdGone = (ImageView) findViewById(R.id.id_gone);
        mIdShowImg = (RelativeLayout) findViewById(R.id.id_showImg);
        mIdStar = (RelativeLayout) findViewById(R.id.id_star);
        mIdClose.setOnClickListener(this);
        mIdVisible.setOnClickListener(this);
        mIdEnterLeft.setOnClickListener(this);
        mIdEnterUp.setOnClickListener(this);
        mIdGetFocus.setOnClickListener(this);
        mIdPoint.setOnClickListener(this);
        mIdOne.setOnClickListener(this);
        mIdThree.setOnClickListener(this);
        mIdOcr.setOnClickListener(this);
        mIdClear.setOnClickListener(this);
        mIdHistory.setOnClickListener(this);
        mIdSave.setOnClickListener(this);
        mIdImg.setOnClickListener(this);
        mIdGone.setOnClickListener(this);
        mIdStar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // These are final because the confirm-button listener of the delete dialog captures them.
        final String TitleClose;
        final HistoryStoryBean history;
        switch (v.getId()) {
            // The stored story is looked up by the current title before the dialog opens. On
            // confirm, the record is deleted only if one was found, but both fields are cleared
            // either way. Cancel does nothing.
            case R.id.id_close:
                //关闭
                TitleClose = mIdTitle.getText().toString();
                history = HistoryStoryBeanSqlUtil.getInstance().searchOne(TitleClose);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("确定要删除这个故事吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (history != null) {
                            // The title string itself is passed as the delete key, the same value
                            // that searchOne matched.
                            HistoryStoryBeanSqlUtil.getInstance().delByID(TitleClose);
                        }
                        mIdTitle.setText("");
                        mIdDetail.setText("");
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
                break;
            // Expanding shows the insert toolbar and its collapse button and hides this arrow; the
            // id_visible case reverses all three.
            case R.id.id_enter_left:
                //左侧插入
                mIdInsert.setVisibility(View.VISIBLE);
                mIdEnterLeft.setVisibility(View.GONE);
                mIdVisible.setVisibility(View.VISIBLE);
                break;
            // This arrow and id_gone form a pair that shows and hides the image panel.
            case R.id.id_enter_up:
                mIdShowImg.setVisibility(View.VISIBLE);
                mIdEnterUp.setVisibility(View.GONE);
                //拍照图片显示
                break;
            case R.id.id_get_focus:
                //开始书写
                mIdGetFocus.requestFocus();
                mIdDetail.setSelection(mIdDetail.getText().length());
                mIdDetail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(mIdDetail, InputMethodManager.SHOW_FORCED);
                    }
                }, 200);
                break;
            // The three pause buttons insert [p500], [p1000] or [p3000] at the selection start.
            // For example, with the caret after "你好" in "你好世界", the one-second button gives
            // "你好[p1000]世界". The tags stay in the text passed on as storyText.
            case R.id.id_point:
                //停顿半秒
                int index1 = mIdDetail.getSelectionStart();
                Editable ed1 = mIdDetail.getText();
                ed1.insert(index1, "[p500]");
                break;
            case R.id.id_one:
                int index0 = mIdDetail.getSelectionStart();
                Editable ed0 = mIdDetail.getText();
                ed0.insert(index0, "[p1000]");
                break;
            case R.id.id_three:
                int index5 = mIdDetail.getSelectionStart();
                Editable ed5 = mIdDetail.getText();
                ed5.insert(index5, "[p3000]");
                break;
            // The image panel is shown as soon as the source dialog opens, before any picture has
            // been chosen.
            case R.id.id_ocr:
                showDialog();
                mIdShowImg.setVisibility(View.VISIBLE);
                break;
            case R.id.id_clear:
                mIdDetail.setText("");
                break;
            // Titles are collected in the same order as searchList, so the selected menu position
            // indexes straight back into it to load that title and body. An empty store shows an
            // error toast instead of an empty menu.
            case R.id.id_history:
                final List<HistoryStoryBean> searchList = HistoryStoryBeanSqlUtil.getInstance().searchAll();
                final List<String> stringList = new ArrayList<>();
                if (searchList.size() != 0) {
                    for (int i = 0; i < searchList.size(); i++) {
                        stringList.add(searchList.get(i).title);
                    }
                    String[] text = stringList.toArray(new String[0]);
                    YYSDK.getInstance().showBottomListMenu(this, "故事列表", text, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            mIdTitle.setText(searchList.get(position).title);
                            mIdDetail.setText(searchList.get(position).detail);
                        }
                    });
                } else {
                    YYSDK.toast(YYSDK.YToastEnum.err, "抱歉，您还没添加过任何故事哦");
                }
                break;
            // A title is required because it is the lookup key. A match builds the bean with the
            // stored record's id and toasts "modified"; no match passes a null id and toasts
            // "saved". Editing the title therefore makes the lookup miss, and the story is added
            // as a new bean.
            case R.id.id_save:
                String s = mIdTitle.getText().toString();
                if (mIdTitle.getText().toString().isEmpty()) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请输入故事标题");
                } else {
                    HistoryStoryBean bean = HistoryStoryBeanSqlUtil.getInstance().searchOne(s);
                    if (bean == null) {
                        HistoryStoryBean bean2 = new HistoryStoryBean(null, mIdTitle.getText().toString(), mIdDetail.getText().toString());
                        HistoryStoryBeanSqlUtil.getInstance().add(bean2);
                        YYSDK.toast(YYSDK.YToastEnum.success, "故事保存成功");
                    } else {
                        HistoryStoryBean bean1 = new HistoryStoryBean(bean.getId(), mIdTitle.getText().toString(), mIdDetail.getText().toString());
                        HistoryStoryBeanSqlUtil.getInstance().add(bean1);
                        YYSDK.toast(YYSDK.YToastEnum.success, "故事修改成功");
                    }

                }
                break;
            // Opens the picture viewer for "<Time>.png" only if that file exists; otherwise the
            // tap does nothing.
            case R.id.id_img:
                //图片点击
                File file = new File(Environment.getExternalStorageDirectory() + "/金牌业务助手", Time + ".png");
                if (file.exists()) {
                    String absolutePath = file.getAbsolutePath();
                    Intent intent = new Intent(MakeStoryActivity.this, ShowPictureActivity.class);
                    intent.putExtra("imgPath", absolutePath);
                    intent.putExtra("text", "自定义故事");
                    startActivity(intent);
                }

                break;
            case R.id.id_gone:
                mIdShowImg.setVisibility(View.GONE);
                mIdEnterUp.setVisibility(View.VISIBLE);
                break;
            // With an empty title the editor speaks a prompt and shows a toast. Otherwise it
            // starts the reading screen with the full text and the title.
            case R.id.id_star:
                if (mIdTitle.getText().toString().isEmpty()) {
                    String errText = "您还没输入标题哦";
                    TTSUtil.startNormal(this, errText);
                    Toast.makeText(this, "请输入故事标题", Toast.LENGTH_SHORT).show();
                } else {
                    // The text starts with a full stop and another separates title from body. For
                    // example, title "小兔" and body "你好" give "。小兔。你好".
                    StoryText = "。" + mIdTitle.getText().toString() + "。" + mIdDetail.getText().toString();
                    Intent intent0 = new Intent(MakeStoryActivity.this, StoryModelActivity.class);
                    intent0.putExtra("storyText", StoryText);
                    intent0.putExtra("storyTitle", mIdTitle.getText().toString());
                    startActivity(intent0);
                }
                break;
            case R.id.id_visible:
                mIdEnterLeft.setVisibility(View.VISIBLE);
                mIdVisible.setVisibility(View.GONE);
                mIdInsert.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so only its three buttons close it. Camera and album each
     * start their flow first and then dismiss the dialog.
     */
    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_ocr, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.setCancelable(false);
        View camera = view.findViewById(R.id.id_camera);
        View album = view.findViewById(R.id.id_album);
        View no = view.findViewById(R.id.id_back);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
                dialog.dismiss();
            }
        });
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Time is stamped before the permission request so the target file name is fixed. When
     * permission is granted, the folder and an empty file are created, mImgPath is stored and
     * capture starts with request code 1008. If permission is denied nothing happens; an exception
     * is printed and no capture starts.
     */
    private void openCamera() {
        Time = TimeUtils.getTimeThree();
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).build(), new AcpListener() {
            @Override
            public void onGranted() {
                try {
                    File PHOTO_DIR = new File(Environment.getExternalStorageDirectory() + "/金牌业务助手");
                    if (!PHOTO_DIR.exists()) {
                        PHOTO_DIR.mkdirs();
                    }
                    File output = new File(Environment.getExternalStorageDirectory() + "/金牌业务助手", Time + ".png");
                    if (!output.exists()) {
                        File baseDir = new File(output.getParent());
                        baseDir.mkdirs();
                        output.createNewFile();
                    }

                    mImgPath = output.getAbsolutePath();

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera app writes the full image to this path, which is why the 1008
                    // branch decodes mImgPath and does not read the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mImgPath)));
                    startActivityForResult(intent, 1008);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }

    /**
     * Time is stamped here because the picked image is later copied to "<Time>.png". The picker
     * uses request code 1001.
     */
    private void openAlbum() {
        Time = TimeUtils.getTimeThree();
        // The album picker starts once storage permission has been granted.
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, 1001);
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result code of 0 is RESULT_CANCELED, so a cancelled capture or pick leaves the image
        // and the text untouched.
        if (resultCode == 0) {
            return;
        }

        // Decodes the file the camera wrote, shows it, and appends the OCR text after the existing
        // body text.
        if (requestCode == 1008) {
            bitmap = BitmapFactory.decodeFile(mImgPath);
            mIdImg.setImageBitmap(bitmap);
            recognizeGeneralBasic(this, mImgPath, new ServiceListener() {
                @Override
                public void onResult(String result) {
                    mIdDetail.setText(mIdDetail.getText().toString() + result);
                }
            });
        } else if (requestCode == 1001) {
            // The picked content URI is decoded, then written to "<Time>.png" in the photo folder,
            // because recognizeGeneralBasic takes a file path rather than a URI.
            Uri uri = intent.getData();
            try {
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                uri = intent.getData();
                // 将选中的图片保存到外部存储
                FileOutputStream outputStream = null;
                File PHOTO_DIR = new File(Environment.getExternalStorageDirectory() + "/金牌业务助手");
                if (!PHOTO_DIR.exists()) {
                    PHOTO_DIR.mkdir();
                }
                File file = new File(Environment.getExternalStorageDirectory() + "/金牌业务助手", Time + ".png");
                outputStream = new FileOutputStream(file);
                // Quality 100 is the highest setting the compress call accepts.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                // mImgPath now points at the copy, so OCR and the thumbnail click use the same
                // file.
                mImgPath = file.getAbsolutePath();
                uri = Uri.fromFile(file);
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
            // If the copy fails, OCR is skipped.
            mIdImg.setImageBitmap(bitmap);
            recognizeGeneralBasic(this, mImgPath, new ServiceListener() {
                @Override
                public void onResult(String result) {
                    mIdDetail.setText(mIdDetail.getText().toString() + result);
                }
            });
        }
    }

    /**
     * 文字识别结果的回调接口
     */
    interface ServiceListener {
        void onResult(String result);
    }

    /**
     * 百度OCR，通用文字识别
     */
    public void recognizeGeneralBasic(Context context, String filePath, final ServiceListener listener) {
        GeneralBasicParams param = new GeneralBasicParams();
        param.setDetectDirection(true);
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                StringBuilder sb = new StringBuilder();
                for (WordSimple wordSimple : result.getWordList()) {
                    sb.append(wordSimple.getWords());
                    sb.append("\n");
                }
                String text = sb.toString();
                // Logs the joined text and the raw JSON response under one tag.
                Log.d("MakeStoryActivity00", text);
                Log.d("MakeStoryActivity00", result.getJsonRes());
                listener.onResult(text);
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult(error.getMessage());
            }
        });
    }
}
