/*
 * Shows a grid of category rows and opens ResultActivity with a row's label text when that row is
 * tapped. onCreate loads the layout and then binds the views, which sets the fields and attaches
 * the click listeners that lead to onViewClicked. showDialog builds a dialog that cannot be
 * cancelled. Its two links open WebViewActivity with a title and a local asset page. Its agree
 * button saves a flag through SPUtils, and its quit button ends the process.
 */
package com.syvolin.babylearning.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.R;
import com.syvolin.babylearning.Utils.SPUtils;

public class CardActivity extends AppCompatActivity {

    /**
     * Each category has a TextView whose current text is sent to ResultActivity, and a
     * RelativeLayout below it that takes the tap.
     */
    @Bind(R.id.id_text_num)
    TextView mIdTextNum;
    @Bind(R.id.id_num)
    RelativeLayout mIdNum;
    @Bind(R.id.id_text_date)
    TextView mIdTextDate;
    @Bind(R.id.id_date)
    RelativeLayout mIdDate;
    @Bind(R.id.id_text_weather)
    TextView mIdTextWeather;
    @Bind(R.id.id_weather)
    RelativeLayout mIdWeather;
    @Bind(R.id.id_text_color)
    TextView mIdTextColor;
    @Bind(R.id.id_color)
    RelativeLayout mIdColor;
    @Bind(R.id.id_text_fruit)
    TextView mIdTextFruit;
    @Bind(R.id.id_fruit)
    RelativeLayout mIdFruit;
    @Bind(R.id.id_text_vegetable)
    TextView mIdTextVegetable;
    @Bind(R.id.id_vegetable)
    RelativeLayout mIdVegetable;
    @Bind(R.id.id_text_food)
    TextView mIdTextFood;
    @Bind(R.id.id_food)
    RelativeLayout mIdFood;
    @Bind(R.id.id_text_plant)
    TextView mIdTextPlant;
    @Bind(R.id.id_plant)
    RelativeLayout mIdPlant;
    @Bind(R.id.id_text_relation)
    TextView mIdTextRelation;
    @Bind(R.id.id_relation)
    RelativeLayout mIdRelation;
    @Bind(R.id.id_text_vocation)
    TextView mIdTextVocation;
    @Bind(R.id.id_vocation)
    RelativeLayout mIdVocation;
    @Bind(R.id.id_text_clothes)
    TextView mIdTextClothes;
    @Bind(R.id.id_clothes)
    RelativeLayout mIdClothes;
    @Bind(R.id.id_text_sport)
    TextView mIdTextSport;
    @Bind(R.id.id_sport)
    RelativeLayout mIdSport;
    @Bind(R.id.id_text_animal)
    TextView mIdTextAnimal;
    @Bind(R.id.id_animal)
    RelativeLayout mIdAnimal;
    @Bind(R.id.id_text_insect)
    TextView mIdTextInsect;
    @Bind(R.id.id_insect)
    RelativeLayout mIdInsect;
    @Bind(R.id.id_text_music)
    TextView mIdTextMusic;
    @Bind(R.id.id_music)
    RelativeLayout mIdMusic;
    @Bind(R.id.id_text_traffic)
    TextView mIdTextTraffic;
    @Bind(R.id.id_traffic)
    RelativeLayout mIdTraffic;
    /**
     * showDialog uses this context to inflate the dialog, build the AlertDialog and address
     * WebViewActivity.
     */
    private Context mContext;
    private boolean booleanData;
    /**
     * The two link listeners in showDialog share this field and replace its value on each tap.
     */
    private Intent intent;

    /**
     * setContentView must come before ButterKnife.bind, because binding looks up every field's
     * view in the current layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        ButterKnife.bind(this);
    }

    /**
     * This list holds all 16 row ids. Each one needs a matching case below, or tapping that row
     * does nothing.
     */
    @OnClick({R.id.id_animal, R.id.id_clothes, R.id.id_color, R.id.id_date, R.id.id_food, R.id.id_fruit, R.id.id_insect, R.id.id_music, R.id.id_num, R.id.id_plant, R.id.id_relation, R.id.id_sport, R.id.id_traffic, R.id.id_vegetable, R.id.id_vocation, R.id.id_weather})
    public void onViewClicked(View view) {
        // Each branch follows the same steps: read the label next to the tapped row, store it
        // under the key "text", and start ResultActivity.
        switch (view.getId()) {
            case R.id.id_animal:
                // getText returns a CharSequence, so the CharSequence overload of putExtra is
                // used. Tapping the animal row sends whatever mIdTextAnimal shows at that moment.
                Intent intent1=new Intent(this,ResultActivity.class);
                intent1.putExtra("text",mIdTextAnimal.getText());
                startActivity(intent1);
                break;
            case R.id.id_clothes:
                Intent intent2=new Intent(this,ResultActivity.class);
                intent2.putExtra("text",mIdTextClothes.getText());
                startActivity(intent2);
                break;
            case R.id.id_color:
                Intent intent3=new Intent(this,ResultActivity.class);
                intent3.putExtra("text",mIdTextColor.getText());
                startActivity(intent3);
                break;
            case R.id.id_date:
                Intent intent4=new Intent(this,ResultActivity.class);
                intent4.putExtra("text",mIdTextDate.getText());
                startActivity(intent4);
                break;
            case R.id.id_food:
                Intent intent5=new Intent(this,ResultActivity.class);
                intent5.putExtra("text",mIdTextFood.getText());
                startActivity(intent5);
                break;
            case R.id.id_fruit:
                Intent intent6=new Intent(this,ResultActivity.class);
                intent6.putExtra("text",mIdTextFruit.getText());
                startActivity(intent6);
                break;
            case R.id.id_insect:
                Intent intent7=new Intent(this,ResultActivity.class);
                intent7.putExtra("text",mIdTextInsect.getText());
                startActivity(intent7);
                break;
            case R.id.id_music:
                Intent intent8=new Intent(this,ResultActivity.class);
                intent8.putExtra("text",mIdTextMusic.getText());
                startActivity(intent8);
                break;
            // The number row sends mIdTextNum's text, in the same way as the other rows.
            case R.id.id_num:
                Intent intent9=new Intent(this,ResultActivity.class);
                intent9.putExtra("text",mIdTextNum.getText());
                startActivity(intent9);
                break;
            case R.id.id_plant:
                Intent intent10=new Intent(this,ResultActivity.class);
                intent10.putExtra("text",mIdTextPlant.getText());
                startActivity(intent10);
                break;
            case R.id.id_relation:
                Intent intent11=new Intent(this,ResultActivity.class);
                intent11.putExtra("text",mIdTextRelation.getText());
                startActivity(intent11);
                break;
            case R.id.id_sport:
                Intent intent12=new Intent(this,ResultActivity.class);
                intent12.putExtra("text",mIdTextSport.getText());
                startActivity(intent12);
                break;
            case R.id.id_traffic:
                Intent intent13=new Intent(this,ResultActivity.class);
                intent13.putExtra("text",mIdTextTraffic.getText());
                startActivity(intent13);
                break;
            case R.id.id_vegetable:
                Intent intent14=new Intent(this,ResultActivity.class);
                intent14.putExtra("text",mIdTextVegetable.getText());
                startActivity(intent14);
                break;
            case R.id.id_vocation:
                Intent intent15=new Intent(this,ResultActivity.class);
                intent15.putExtra("text",mIdTextVocation.getText());
                startActivity(intent15);
                break;
            // The last case handles id_weather. Any id that is not listed reaches no case and does
            // nothing.
            case R.id.id_weather:
                Intent intent16=new Intent(this,ResultActivity.class);
                intent16.putExtra("text",mIdTextWeather.getText());
                startActivity(intent16);
                break;
        }
    }

/**
 * Builds and shows a modal dialog from R.layout.dialog, then wires its two links and two buttons.
 */
private void showDialog(){

    // The view is inflated with a null root and false, because the AlertDialog provides the parent
    // container.
    View dialogView=LayoutInflater.from(mContext).inflate(R.layout.dialog,null,false);
    final AlertDialog dialog= new AlertDialog.Builder(mContext).setView(dialogView).create();
    // With this off, the back key and taps outside do not close the dialog. Only agree dismisses
    // it, and quit ends the process.
    dialog.setCancelable(false);
    TextView server=(TextView)dialogView.findViewById(R.id.id_server);
    TextView priva=(TextView)dialogView.findViewById(R.id.id_private);
    Button agree=(Button)dialogView.findViewById(R.id.id_agreement);
    Button quit=(Button)dialogView.findViewById(R.id.id_quit);

    // Opens WebViewActivity with the extras "title" and "url". The same key names are used for the
    // privacy link below.
    server.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            intent=new Intent(mContext,WebViewActivity.class);
            intent.putExtra("title","《服务协议》");
            intent.putExtra("url","file:///android_asset/server.html");
            startActivity(intent);
        }
    });

    priva.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            intent=new Intent(mContext,WebViewActivity.class);
            intent.putExtra("title","《隐私政策》");
            intent.putExtra("url","file:///android_asset/private.html");
            startActivity(intent);
        }
    });
    agree.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flag is saved before dismiss, so it is stored even if the dialog closes.
            SPUtils.setBooleanData(mContext,true);
            dialog.dismiss();
        }
    });
    quit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // System.exit(0) ends the whole process at once, without the normal activity finish
            // steps.
            System.exit(0);
        }
    });
    // Nothing appears until show runs, so every listener above is attached before the user can
    // tap.
    dialog.show();
}


}
