/*
 * Runs a countdown screen: the count is loaded from private preferences in onCreate, and each
 * increaseScore call plays a click sound, decrements it, saves it and switches the images. The
 * images are arranged so the screen shows the same state on restart as during play. At 0 a
 * ten-second timer closes the app. A banner ad and an interstitial ad are also requested when the
 * screen is created.
 */
package com.telvono;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Tap-counting screen: the count starts at 1000000, drops by one per call to increaseScore down to 0, and is
 * kept in the "main" preferences so it survives restarts.
 */
public class MainActivity extends AppCompatActivity {
    MediaPlayer muzik;
    /**
     * Current count, kept between 0 and 1000000 and mirrored to preference key "sayilarr" after
     * every change.
     */
    int skorSayim;
    ImageView ilkYumurtam,ikinciYumurtam,sonYumurtam;
    TextView skorum;
    SharedPreferences sharedPreferences;
    Button playstoreLink;
    InterstitialAd intersititialAd;
    private AdView mAdView;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        MobileAds.initialize(getApplicationContext());
        intersititialAd = new InterstitialAd(getApplicationContext());
        intersititialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        intersititialAd.loadAd(new AdRequest.Builder().build());
        // Shows the interstitial as soon as it finishes loading, with no user action.
        intersititialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
               super.onAdLoaded();
               intersititialAd.show();
            }
        });

        ilkYumurtam = findViewById(R.id.saglam);
        ikinciYumurtam = findViewById(R.id.catlak);
        sonYumurtam = findViewById(R.id.imageView2);
        skorum = findViewById(R.id.textView3);
        // Created once here, started on each tap and released in onDestroy.
        muzik = MediaPlayer.create(MainActivity.this,R.raw.tik);
        skorSayim = 1000000;
        sharedPreferences=this.getSharedPreferences("main",MODE_PRIVATE);
        // When the key is absent, as on first launch, the count is 1000000.
        skorSayim = sharedPreferences.getInt("sayilarr",1000000);
        skorum.setText(skorSayim+"\nCrack");
        // Rebuilds the image state for a saved count, because increaseScore only switches images
        // at exactly 500000 and 0. For example, a stored 499999 hides the first image here.
        if(skorSayim<=500000) ilkYumurtam.setVisibility(View.INVISIBLE);
        if(skorSayim==0){
            ikinciYumurtam.setVisibility(View.INVISIBLE);
            sonYumurtam.setVisibility(View.VISIBLE);
        }


        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
    }

    public void increaseScore(View view){

        // The same player is restarted on every call, so it must exist from onCreate onward.
        muzik.start();
        // Each call lowers the count by one, down to 0, and stores it right away; apply() writes in the
        // background.
        if(skorSayim>0) skorSayim--;
        skorum.setText(skorSayim+"\nCrack");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("sayilarr",skorSayim);
        editor.apply();
        // This equality holds only on the tap that moves the count from 500001 to 500000. Lower
        // counts after a restart are handled in onCreate.
        if(skorSayim==500000){
            ilkYumurtam.setVisibility(View.INVISIBLE);
            sonYumurtam.setVisibility(View.INVISIBLE);
        }
        // Each tap that reaches or stays at 0 triggers the ending.
        if(skorSayim==0){

            ikinciYumurtam.setVisibility(View.INVISIBLE);
            sonYumurtam.setVisibility(View.VISIBLE);
            skorum.setText("CONGRATULATIONS");
            // Runs 10000 ms with 1000 ms ticks. onTick does nothing, so only onFinish matters.
            new CountDownTimer(10000,1000){
                @Override
                public void onTick(long millisUntilFinished) {

                }
                @Override
                public void onFinish() {
                    // Closes the activity, then ends the whole process.
                    finish();
                    System.exit(0);
                }
            }.start();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player created in onCreate.
        muzik.release();
    }
}
