/*
 * Creates or reopens a lab record made of a date, a title and a list of step photos, each photo
 * carrying a time, a detail text and an image path. onCreate either loads the record named by the
 * "ID" extra or makes a new key from the current time. MyAdapter shows one row per photo plus a
 * trailing row that opens the camera/gallery dialog. openCamera and ChosePhoto set time and launch
 * another activity, and onActivityResult stores the returned image at once as a PhotoADBean
 * appended to photoADBeanList, the list the adapter reads. The save button then writes only the
 * LabDetailBean header.
 */
package com.syvolin.babylearning.Activity;

import android.Manifest;
import android.app.Activity;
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabevel.yypermissionlibrary.core.Acp;
import com.brabevel.yypermissionlibrary.core.AcpListener;
import com.brabevel.yypermissionlibrary.core.AcpOptions;
import com.syvolin.babylearning.Bean.LabDetailBean;
import com.syvolin.babylearning.Bean.LabDetailBeanSqlUtil;
import com.syvolin.babylearning.Bean.PhotoADBean;
import com.syvolin.babylearning.Bean.PhotoADBeanSqlUtil;
import com.syvolin.babylearning.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ShowLaboratoryActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, which must run before any of these fields is read.
     */
    @Bind(R.id.id_date)
    EditText mIdDate;
    @Bind(R.id.id_title)
    EditText mIdTitle;
    @Bind(R.id.id_save)
    ImageView mIdSave;
    @Bind(R.id.id_listview)
    ListView mIdListview;
    private static final String TAG = "MainActivity";
    /**
     * Adapter over photoADBeanList. The camera result replaces it with a new instance, while the
     * gallery result only notifies it.
     */
    private MyAdapter myAdapter;
    /**
     * Record key: the "ID" extra when reopening, otherwise a seconds-resolution timestamp. Every
     * PhotoADBean added here stores it as its parent key.
     */
    private String dataID;
    /**
     * 拍照
     */
    private String mImgPath;
    /**
     * Timestamp taken by openCamera or ChosePhoto just before launching, then read in
     * onActivityResult as the file name and as the PhotoADBean time, which the delete handler uses
     * as the row key.
     */
    private String time;
    /**
     * 相册
     */
    private String mAbsolutePath;
    /**
     * These hold the views of whichever row getView inflated last, not of a chosen row.
     * onActivityResult does not read them; a new photo starts with an empty detail.
     */
    private TextView detailBtm;
    private TextView dateBtm;

    /**
     * Shared with MyAdapter by reference, so adding or removing here and notifying the adapter is
     * enough to update the rows. onCreate swaps in the loaded list before the adapter is built.
     */
    private List<PhotoADBean> photoADBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showlaboratory);

        ButterKnife.bind(this);

        // A missing extra yields null, which selects the new-record branch below.
        dataID = getIntent().getStringExtra("ID");

        if (dataID != null) {
            LabDetailBean labDetailBean = LabDetailBeanSqlUtil.getInstance().searchOne(dataID);
            // The first 11 characters cover the year, month and day of the date pattern used
            // below: 4 + 1 + 2 + 1 + 2 + 1 = 11, ending at the day marker.
            String date = labDetailBean.getDate().substring(0, 11);
            String title = labDetailBean.getTitle();
            // Photo rows are fetched by the record key, so they are the rows that onActivityResult
            // stored with the same dataID.
            photoADBeanList = PhotoADBeanSqlUtil.getInstance().searchList(labDetailBean.getDataID());

            mIdDate.setText(date);
            mIdTitle.setText(title);

            myAdapter = new MyAdapter(photoADBeanList);
            mIdListview.setAdapter(myAdapter);
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
            // The new key is the creation time to the second, and its first 11 characters prefill
            // the date field.
            dataID = simpleDateFormat.format(currentTimeMillis);
            mIdDate.setText(dataID.substring(0, 11));
            myAdapter = new MyAdapter(photoADBeanList);
            mIdListview.setAdapter(myAdapter);
        }
    }

    /**
     * Checks the date, then the title, then that at least one photo exists, stopping with a toast
     * at the first failure. Photo rows are already in the database from onActivityResult, so this
     * only writes the header, using the first photo's path as its image.
     */
    @OnClick(R.id.id_save)
    public void onViewClicked() {
        String mIdDateText = mIdDate.getText().toString();
        String mIdTitleText = mIdTitle.getText().toString();

        if (TextUtils.isEmpty(mIdDateText)) {
            Toast.makeText(this, "请输入日期", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(mIdTitleText)) {
            Toast.makeText(this, "请输入项目标题", Toast.LENGTH_SHORT).show();
            return;
        }

        if (photoADBeanList.size() == 0) {
            Toast.makeText(this, "请添加步骤图片", Toast.LENGTH_SHORT).show();
            return;
        }

        LabDetailBean labDetailBean = new LabDetailBean(null, dataID, mIdDateText
                , mIdTitleText, photoADBeanList.get(0).getImgPath());
        LabDetailBeanSqlUtil.getInstance().add(labDetailBean);
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Rows 0 to size-1 show photos and the last row is the add entry, so getCount reports size +
     * 1. With 3 photos there are 4 rows, and position 3 is the add row.
     */
    private class MyAdapter extends BaseAdapter {
        List<PhotoADBean> photoADBeanList;

        public MyAdapter(List<PhotoADBean> photoADBeanList) {
            this.photoADBeanList = photoADBeanList;
        }

        @Override
        public int getCount() {
            return photoADBeanList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // Nothing in this class reads getItem or getItemId; getView indexes the list directly.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, so listeners are
            // attached to a fresh view each time and a TextWatcher never lands twice on a recycled
            // view.
            View view = View.inflate(ShowLaboratoryActivity.this, R.layout.item_listview_showlaboratory, null);
            ImageView imgBtm = (ImageView) view.findViewById(R.id.id_img);
            ImageView delBtm = (ImageView) view.findViewById(R.id.id_del);
            detailBtm = (TextView) view.findViewById(R.id.id_detail);
            dateBtm = (TextView) view.findViewById(R.id.id_date);
            final View v = view.findViewById(R.id.id_getFocus);

            // True only for the final row, the add entry, which hides the delete, detail and date
            // views and shows the add image.
            if (position == photoADBeanList.size()) {
                imgBtm.setImageResource(R.drawable.add);
                delBtm.setVisibility(View.GONE);
                detailBtm.setVisibility(View.GONE);
                dateBtm.setVisibility(View.GONE);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog();
                    }
                });
            } else {
                final PhotoADBean photoADBean = photoADBeanList.get(position);
                // Decodes the stored image file each time the row is built. The detail and time
                // come from the same bean.
                Bitmap bitmap = BitmapFactory.decodeFile(photoADBean.getImgPath());
                String detail = photoADBean.getDetail();
                String time1 = photoADBean.getTime();

                imgBtm.setImageBitmap(bitmap);
                detailBtm.setText(detail);
                dateBtm.setText(time1);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                // Every change to the detail text is written into this row's bean and persisted
                // through update immediately, so details need no separate save.
                detailBtm.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        photoADBean.setDetail(s.toString());
                        PhotoADBeanSqlUtil.getInstance().update(photoADBean);
                    }
                });

                // Tapping the picture opens ShowPictureActivity with the file path to display.
                imgBtm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ShowLaboratoryActivity.this, ShowPictureActivity.class);
                        intent.putExtra("imgPath", photoADBean.getImgPath());
                        startActivity(intent);
                    }
                });

                delBtm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(ShowLaboratoryActivity.this);
                        builder.setTitle("确定删除这张图片吗");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // position is the one captured when this row was built.
                                // notifyDataSetChanged rebuilds all rows, so later positions are
                                // recaptured. The database row is removed by the bean's time.
                                photoADBeanList.remove(position);
                                PhotoADBeanSqlUtil.getInstance().delByID(photoADBean.getTime());
                                notifyDataSetChanged();
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                });

                // Captured locally because detailBtm is an activity field that later getView calls
                // overwrite, and the click must target this row's view.
                final TextView rowDetail = detailBtm;
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rowDetail.requestFocus();
                        // The keyboard is requested 200 ms after the focus request rather than in
                        // the same call.
                        rowDetail.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager imm = (InputMethodManager) ShowLaboratoryActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(rowDetail, InputMethodManager.SHOW_FORCED);
                            }
                        }, 200);
                    }
                });
            }

            return view;
        }
    }

    /**
     * The positive button launches the camera and the negative one the gallery picker; both are
     * reached only from the add row.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择图片");
        builder.setPositiveButton("相机", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ShowLaboratoryActivity.this.openCamera();
            }
        });
        builder.setNegativeButton("相册", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ShowLaboratoryActivity.this.ChosePhoto();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * time is fixed before the permission request and names both the file and the later
     * PhotoADBean. Once the storage and camera permissions are granted, an empty file named time +
     * ".png" is created in the app folder. Its file URI is passed as EXTRA_OUTPUT, so the camera
     * writes the photo there, and onActivityResult reads it through mImgPath under request code
     * 1008. A denial does nothing.
     */
    private void openCamera() {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
        time = simpleDateFormat.format(currentTimeMillis);

        Acp.getInstance(ShowLaboratoryActivity.this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                    //授权成功
                    @Override
                    public void onGranted() {
                        try {
                            File dir = new File(Environment.getExternalStorageDirectory() + "/宝宝博士");
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            // If the file is missing, its parent folders and an empty file are
                            // created first.
                            File file = new File(Environment.getExternalStorageDirectory() + "/宝宝博士", time + ".png");
                            if (!file.exists()) {//判断该文件是否已经存在
                                File dir1 = new File(file.getParent());//获取父类文件夹
                                dir1.mkdirs();//创建指定文件夹
                                file.createNewFile();//创建文件
                            }
                            mImgPath = file.getAbsolutePath();//得到图片的绝对路径
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            File path = new File(mImgPath);
                            Uri fileuri = Uri.fromFile(path);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileuri);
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
     * Runtime permissions are requested only on API 23 and above. When they are requested, the
     * gallery picker is launched from onRequestPermissionsResult once they are granted.
     */
    private void ChosePhoto() {
        //先检查 检查到之后申请
        if (Build.VERSION.SDK_INT >= 23) {
            // Only the read permission is checked, but all three are requested under code 1, which
            // onRequestPermissionsResult uses to retry this method.
            int check1 = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (check1 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                return;
            }
        }

        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
        // time is set only once permission is present, and it names the copy that onActivityResult
        // writes under request code 1001.
        time = simpleDateFormat.format(currentTimeMillis);

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries only when at least two results came back and the first two, read and write
        // storage, were granted; the camera result is not checked. ChosePhoto checks again before
        // launching.
        if (requestCode == 1 && grantResults.length > 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            ChosePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker adds nothing.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (requestCode == 1008) {
            BitmapFactory.decodeFile(mImgPath);
            if (mImgPath != null) {
                String detailBtmText = "";
                // The new photo starts with an empty detail and is tied to this record through
                // dataID.
                photoADBeanList.add(new PhotoADBean(null, time, dataID, detailBtmText, mImgPath));
                // addList receives the whole list, not only the new bean.
                PhotoADBeanSqlUtil.getInstance().addList(photoADBeanList);
                myAdapter = new MyAdapter(photoADBeanList);
                mIdListview.setAdapter(myAdapter);
            }
        } else if (requestCode == 1001) {
            // The picker returns a content URI, which is read through the content resolver.
            Uri uri = data.getData();
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeStream(this.getContentResolver().openInputStream(uri));

                File dir = new File(Environment.getExternalStorageDirectory() + "/宝宝博士");
                if (!dir.exists()) {
                    dir.mkdir();
                }
                File file = new File(Environment.getExternalStorageDirectory() + "/宝宝博士", time + ".png");
                FileOutputStream outStream = new FileOutputStream(file);
                // The picked image is re-encoded as JPEG at quality 100 into the app folder, under
                // the name time + ".png".
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.flush();
                outStream.close();
                // Set only after the write succeeds; if any step throws, it stays null and no row
                // is added. It is cleared after use so a later failed pick cannot reuse this path.
                mAbsolutePath = file.getAbsolutePath();
                Uri.fromFile(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mAbsolutePath != null) {
                String detailBtmText = "";
                photoADBeanList.add(new PhotoADBean(null, time, dataID, detailBtmText, mAbsolutePath));
                PhotoADBeanSqlUtil.getInstance().addList(photoADBeanList);
                mAbsolutePath = null;
                // Notifying is enough here because the adapter reads the same list that was just
                // appended to.
                if (myAdapter != null) {
                    myAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
