/*
 * Shows an about screen: onCreate inflates the layout, binds the views in initview, then calls
 * GDTAdManagerHolder.checkAndRequestPermission. Clicks go to onClick, which picks the action by
 * view id: back closes the screen, and the two text links each open ProblemActivity with a
 * different show_type extra.
 */
package red.yml.textreader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvonix.sdk.ProblemActivity;
import com.renvonix.sdk.gdt.GDTAdManagerHolder;

public class AboutActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "关于我们";
    private ImageView back;
    private TextView agreement;
    private TextView yinsi;
    private TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initview();
        GDTAdManagerHolder.checkAndRequestPermission(AboutActivity.this);
    }

    private void initview() {
        back = findViewById(R.id.about_back);
        agreement = findViewById(R.id.about_agreement);
        yinsi = findViewById(R.id.about_yinsi);
        version = findViewById(R.id.about_version);

        // Only these three views get a listener, so clicks on the version label never reach
        // onClick.
        back.setOnClickListener(this);
        agreement.setOnClickListener(this);
        yinsi.setOnClickListener(this);

        // The label is the fixed prefix followed by versionName from the package info CommontUtil
        // returns.
        String versionText = "版本号:"+ CommontUtil.getAppPackageInfo(this).versionName;
        version.setText(versionText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.about_back:
                //返回
                finish();
                break;
            case R.id.about_agreement:
                //用户协议
                Intent agreementIntent = new Intent(AboutActivity.this, ProblemActivity.class);
                // show_type is 2 here and 1 for the yinsi link, so the values must stay distinct
                // for ProblemActivity to tell the two requests apart.
                agreementIntent.putExtra("show_type", 2);
                startActivity(agreementIntent);
                break;
            case R.id.about_yinsi:
                //隐私政策
                Intent intent = new Intent(AboutActivity.this, ProblemActivity.class);
                intent.putExtra("show_type", 1);
                startActivity(intent);
                break;
        }
    }
}
