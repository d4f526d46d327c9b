package com.fenneria.smartvideo.hdsaxvideoplayer.videohdsax.hdplayervideo.saxvideoplayerpro;

import android.support.v7.app.AppCompatActivity;

/**
 * The screen that ThirdActivity's Start button opens. Nothing in the app says what it shows yet.
 */
public class FourActivity extends AppCompatActivity {
}
