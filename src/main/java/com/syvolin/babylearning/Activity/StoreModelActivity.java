/*
 * Screen for creating or editing one work record, which holds a time, type, title, detail and a
 * grid of photos. onCreate either loads an existing record and its photos by the "time" extra, or
 * stamps a new record time from the clock. The grid's last cell opens a camera or album dialog.
 * The chosen image ends up as a file on external storage, and a PhotoBean carrying worksTime is
 * appended to photoBeanList. The whole list is then written through PhotoBeanSqlUtil.addList and
 * the adapter is rebuilt. Saving requires a title and at least one photo, and stores a WorksBean
 * whose cover is the first photo's path.
 */
package com.syvolin.babylearning.Activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabevel.yypermissionlibrary.core.Acp;
import com.brabevel.yypermissionlibrary.core.AcpListener;
import com.brabevel.yypermissionlibrary.core.AcpOptions;
import com.syvolin.babylearning.Bean.PhotoBean;
import com.syvolin.babylearning.Bean.PhotoBeanSqlUtil;
import com.syvolin.babylearning.Bean.WorksBean;
import com.syvolin.babylearning.Bean.WorksBeanSqlUtil;
import com.syvolin.babylearning.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StoreModelActivity extends AppCompatActivity {

    @Bind(R.id.id_time)
    EditText mIdTime;
    @Bind(R.id.id_rela1)
    RelativeLayout mIdRela1;
    @Bind(R.id.id_type)
    EditText mIdType;
    @Bind(R.id.id_rela2)
    RelativeLayout mIdRela2;
    @Bind(R.id.id_title)
    EditText mIdTitle;
    @Bind(R.id.id_save)
    ImageView mIdSave;
    @Bind(R.id.id_rela_title)
    RelativeLayout mIdRelaTitle;
    @Bind(R.id.id_detail)
    EditText mIdDetail;
    @Bind(R.id.id_rela_detail)
    RelativeLayout mIdRelaDetail;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    /**
     * Backs the grid. MyAdapter reads this field directly on every call, so appends, removals and
     * the replacement done when editing all show once the grid is refreshed.
     */
    private List<PhotoBean> photoBeanList = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Taken from the "type" extra and written by save. When editing, the text field shows the
     * stored type, which goes into a local variable, but this field keeps the extra's value.
     */
    private String type;
    /**
     * Identifies the work. It is the "time" extra when editing, or the current time formatted as
     * yyyy年MM月dd日HH时mm分ss秒 for a new work. Every PhotoBean added here carries it, and save stores
     * it on the WorksBean.
     */
    private String worksTime;
    private String photoTimeOpen;
    /**
     * photoTimeOpen and photoTime are yyyyMMddHHmmss stamps taken when the album or camera is
     * opened. They name the image file and become the PhotoBean's time, which delete passes to
     * delByID.
     */
    private String photoTime;
    /**
     * mImgPath is the camera's target file and is set before the capture starts. mAbsolutePath is
     * set only after an album copy succeeds, and it is cleared again once that copy has been
     * added.
     */
    private String mImgPath,mAbsolutePath;

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storemodel);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        mIdType.setText(type);
        worksTime = intent.getStringExtra("time");
        // Edit mode fills the fields from the stored WorksBean and loads its photos by the work's
        // time.
        if (worksTime!=null){
            MyAdapter myAdapter;
            WorksBean bean = WorksBeanSqlUtil.getInstance().searchOne(worksTime);
            photoBeanList = PhotoBeanSqlUtil.getInstance().searchListTwo(bean.getTime());
            // The date part of yyyy年MM月dd日 is 4 digits plus 年, 2 plus 月, and 2 plus 日, which makes
            // 11 characters, so substring(0, 11) drops the hours, minutes and seconds.
            String s = bean.getTime().substring(0, 11);
            String type = bean.getType();
            String title = bean.getTitle();
            String detail = bean.getDetail();
            mIdTime.setText(s);
            mIdType.setText(type);
            mIdTitle.setText(title);
            mIdDetail.setText(detail);
            myAdapter = new MyAdapter();
            mIdGridview.setAdapter(myAdapter);
        }else{
            // New work: the current time becomes worksTime, the value that photos added on this
            // screen carry and that save stores.
            long l = System.currentTimeMillis();
            Date date1 = new Date(l);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
            worksTime = simpleDateFormat.format(date1);
            mIdTime.setText(worksTime.substring(0,11));
            myAdapter = new MyAdapter();
            mIdGridview.setAdapter(myAdapter);
        }

    }

    /**
     * Shows one cell per photo plus a trailing add cell, so getCount is size + 1. With 2 photos,
     * positions 0 and 1 show images and position 2 is the add button. Clicks are handled by
     * listeners set on each cell in getView, not through the GridView's item callbacks.
     */
    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photoBeanList.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A fresh cell is inflated on every call and the recycled view is ignored, so each
            // cell gets listeners bound to its own position and photo.
            View itemview = View.inflate(StoreModelActivity.this, R.layout.item_gridview1, null);
            ImageView img = (ImageView) itemview.findViewById(R.id.id_img);
            ImageView imgDel = (ImageView) itemview.findViewById(R.id.id_del);
            // The position one past the last photo is the add cell. It shows the add drawable,
            // hides the delete icon and opens the source-picking dialog.
            if (position == photoBeanList.size()) {
                img.setImageResource(R.drawable.add);
                imgDel.setVisibility(View.GONE);
                itemview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog();
                    }
                });
            } else {
                final PhotoBean photoBean = photoBeanList.get(position);
                String imgPath = photoBean.getImgPath();
                // decodeFile reads the full image from its path. It returns null when the file
                // cannot be decoded, which leaves the cell's image empty.
                img.setImageBitmap(BitmapFactory.decodeFile(imgPath));
                itemview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(StoreModelActivity.this, ShowPictureActivity.class);
                        intent.putExtra("imgPath", photoBean.getImgPath());
                        startActivity(intent);
                    }
                });
                imgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletion asks for confirmation first. The negative button only closes
                        // the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(StoreModelActivity.this);
                        builder.setTitle("确定删除这张图片吗");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Removes the entry at the captured position, deletes the stored
                                // row by the photo's time, and refreshes so the later cells get
                                // their new positions.
                                photoBeanList.remove(position);
                                PhotoBeanSqlUtil.getInstance().delByID(photoBean.getTime());
                                notifyDataSetChanged();
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                        builder.create().show();
                    }
                });
            }

            return itemview;
        }
    }

    /**
     * Builds a dialog from dialog_picture whose three views start the camera, start the album
     * picker, or just close. setCancelable(false) disables back-press and outside-tap dismissal,
     * so each choice dismisses the dialog itself.
     */
    private void showDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_picture, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(inflate).create();
        alertDialog.setCancelable(false);
        View camera = inflate.findViewById(R.id.id_camera);
        View album = inflate.findViewById(R.id.id_album);
        View back = inflate.findViewById(R.id.id_back);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera();
                alertDialog.dismiss();
            }
        });
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChosePhoto();
                alertDialog.dismiss();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    // 打开相机
    private void openCamera() {
        // The stamp is taken before permissions are requested and becomes the file name, so the
        // path read in onActivityResult matches the file handed to the camera.
        long l = System.currentTimeMillis();
        Date date = new Date(l);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        photoTime = simpleDateFormat.format(date);
        //权限管理工具
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        //读取，写入，访问照相机
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA).build(),
                new AcpListener() {
                    // 所有权限申请成功回调
                    @Override
                    public void onGranted() {
                        try {
                            File file = new File(Environment.getExternalStorageDirectory()
                                    + "/欧若拉.作品收藏");
                            if (!file.exists()) {  //文件夹不存在，创建文件夹
                                file.mkdirs();
                            }
                            // Creates an empty yyyyMMddHHmmss.png in that folder and records its
                            // path in mImgPath before launching, because onActivityResult reads
                            // the picture back from that path.
                            File images =
                                    new File(Environment.getExternalStorageDirectory()
                                            + "/欧若拉.作品收藏", photoTime + ".png");
                            if (!images.exists()) {
                                new File(images.getParent()).mkdirs();
                                images.createNewFile();
                            }
                            mImgPath = images.getAbsolutePath();
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            //建议传入一个file的路径，拍摄后自动保存在指定路径下
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mImgPath)));
                            // Request code 1008 routes the result to the camera branch of
                            // onActivityResult.
                            startActivityForResult(intent, 1008);

                        } catch (Exception e) {
                            // A failure while creating the folder or file is only logged, and the
                            // camera is not launched.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDenied(List<String> list) {
                    }
                });
    }

    // 打开相册
    private void ChosePhoto() {
        // The stamp is fixed here, so the copy made in onActivityResult is named after the moment
        // the picker was opened.
        long l = System.currentTimeMillis();
        Date date = new Date(l);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        photoTimeOpen = simpleDateFormat.format(date);
        // The picker is opened only once storage permission has been granted, so the copy into
        // external storage in onActivityResult can be written.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        startActivityForResult(intent, 1001);
                    }

                    @Override
                    public void onDenied(List<String> list) {
                    }
                });
    }

    //回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled camera or picker returns here, so nothing is added to the list or the store.
        if (resultCode == RESULT_CANCELED) {

            return;
        }
        // 调用系统相机的回调
        if (requestCode == 1008) {
            Bitmap bitmap = BitmapFactory.decodeFile(mImgPath);
            if (mImgPath != null) {
                photoBeanList.add(new PhotoBean(null,photoTime,worksTime, null,"图片描述", mImgPath));
                PhotoBeanSqlUtil.getInstance().addList(photoBeanList);
                // Setting a new adapter makes the grid re-read photoBeanList, including the new
                // add cell position.
                myAdapter = new MyAdapter();
                mIdGridview.setAdapter(myAdapter);
            }
        }else if (requestCode == 1001) {
            // Album branch: the chosen content is decoded from its URI and written to a file on
            // external storage, so the PhotoBean stores a plain path that decodeFile in the grid
            // can read.
            Uri uri = data.getData();
            Bitmap decodeStream;
            try {
                ContentResolver cr = getContentResolver();
                decodeStream = BitmapFactory.decodeStream(cr.openInputStream(uri));
                Uri iconUri = data.getData();
                //保存到指定路径

                File file = new File(Environment.getExternalStorageDirectory().getPath()+"/欧若拉.拾光掠影.2");

                if(!file.exists()){  //文件夹不存在，创建文件夹
                    file.mkdir();
                }
                //新建File对象，并传入文件夹和文件名
                File mediaFile = new File(Environment.getExternalStorageDirectory().getPath()+"/欧若拉.拾光掠影.2",
                        photoTimeOpen+ ".png");

                FileOutputStream outputStream = new FileOutputStream(mediaFile);

                // The data is JPEG at quality 100 even though the name ends in .png. BitmapFactory
                // detects the format from the content, so the grid still decodes it.
                decodeStream.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                // Set only after the stream is closed. A null decode, which fails at compress, or
                // a failed write throws before this line, leaving the path null so nothing is
                // added below.
                mAbsolutePath=mediaFile.getAbsolutePath();
                iconUri = Uri.fromFile(mediaFile);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs after either branch, but it only acts when the album branch has just set a copied
        // path.
        if (mAbsolutePath != null) {
            Log.d("StoreModelActivity", "选择图片:" + mAbsolutePath);
            photoBeanList.add(new PhotoBean(null,photoTimeOpen,worksTime, null,"图片描述", mAbsolutePath));
            PhotoBeanSqlUtil.getInstance().addList(photoBeanList);
            // 已添加，避免后续回调重复添加同一张图片
            mAbsolutePath = null;
            myAdapter = new MyAdapter();
            mIdGridview.setAdapter(myAdapter);
        }
    }


    /**
     * Compresses the bitmap as PNG at quality 100 and returns the bytes as Base64 text. With the
     * DEFAULT flag, the output is broken into lines of 76 characters.
     */
    public String bitmapToString(Bitmap bitmap) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);

    }

    @OnClick({R.id.id_rela_detail, R.id.id_rela_title, R.id.id_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping a row focuses its text field and puts the cursor after the existing text.
            // showSoftInput is posted 200 ms later so it runs after focus has moved to the field.
            case R.id.id_rela_detail:
                mIdDetail.requestFocus();
                mIdDetail.setSelection(mIdDetail.getText().toString().length());
                mIdDetail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        m.showSoftInput(mIdDetail, InputMethodManager.RESULT_SHOWN);
                    }
                }, 200);
                break;
            case R.id.id_rela_title:
                mIdTitle.requestFocus();
                mIdTitle.setSelection(mIdTitle.getText().toString().length());
                mIdTitle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        m.showSoftInput(mIdTitle, InputMethodManager.RESULT_SHOWN);
                    }
                }, 200);
                break;
            // Save needs a non-empty title and at least one photo. The first photo's path becomes
            // the work's cover. The record uses worksTime, which for an opened work is its stored
            // time.
            case R.id.id_save:
                String title = mIdTitle.getText().toString();
                String detail = mIdDetail.getText().toString();
                if (TextUtils.isEmpty(title)){
                    Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (photoBeanList.size()==0){
                    Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                WorksBean worksBean = new WorksBean(null,worksTime,
                        type,title,detail,photoBeanList.get(0).imgPath);
                WorksBeanSqlUtil.getInstance().add(worksBean);
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();

                // The photos were already stored as each one was added, so finishing here only
                // adds the WorksBean itself.
                finish();
                break;
        }
    }
}
