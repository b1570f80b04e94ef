/*
 * Profile screen fragment: it shows the stored user name and avatar, sends the user to Login when
 * the auto-login flag is off, and wires its buttons to small listener classes that each hold a
 * reference back to it. The avatar flows through startActivityForResult. Request code 1 crops the
 * picked content URI, code 2 crops a fixed file on external storage, and code 3 receives the 65x65
 * crop. That crop is stored as Base64 under MYPHOTO, redrawn and posted to the server. With no
 * stored photo, the avatar is fetched from the server instead. Views are bound in onCreateView, so
 * onActivityCreated, which uses them, must run after it.
 */
package com.alvanor.administrator.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import java.io.ByteArrayOutputStream;
import java.io.File;

@SuppressLint("NewApi")
public class MyProfileFragment extends Fragment {

    private View rootView;
    private ImageView userUpButton;  //个人信息设置按钮
    private Button photoButton;  //头像位置
    private Button exitButton;  //退出按钮
    private Button lpButton;    //游戏按钮
    private Button lpButton1;   //我的订单
    private Button lpButton3;   //设置
    private TextView usernameText;
     /**
      * Package-visible so the request classes can send it as the username parameter; it is set
      * from USER_NAME in onActivityCreated.
      */
     String userName;
     /**
      * Base64 JPEG of the last cropped avatar; PhotoUploadRequest reads it as the myphoto
      * parameter, so it must be set before uploadPhoto queues the request.
      */
     String photoBase64; //转化为字符串的头像
     /**
      * Written by PhotoUrlListener from the upload reply.
      */
     String photoUrl;   //头像地址（暂时没用）
     /**
      * Null until onCreateView binds it; both the crop path and the server load path draw into it.
      */
     ImageView coverPhoto = null;
     /**
      * Opened in onActivityCreated; LogoutClickListener clears it.
      */
     SharedPreferences prefs;  //用来储存用户的登录信息
    private String photoData; //头像字符串的缓存

    public MyProfileFragment() {
        super();
    }

    /**
     * 头像上传面板
     */
    final void showAvatarDialog() {
        // The negative button goes to the gallery picker and the positive button to the camera;
        // both listeners receive this fragment to act on.
        new AlertDialog.Builder(this.getActivity())
                .setTitle("设置头像...")
                .setNegativeButton("相册", new GalleryPickListener(this))
                .setPositiveButton("拍照", new TakePhotoListener(this))
                .show();
    }


    /**
     * 保存裁剪之后的图片数据
     *
     * @param data 获取从裁剪页面返回的Intent
     */
    private void handleCropResult(Intent data) {
        //获取Extra

        Bundle extras = data.getExtras();
        // Extras are null when the crop activity returned no data bundle; nothing changes in that
        // case.
        if (null != extras) {
            //取出bitmap
            Bitmap bitmap = extras.getParcelable("data");
            if (bitmap == null) {
                return; // 裁剪页面没有返回图片
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // JPEG at quality 70. The same bytes feed the stored preference, the upload string and
            // the redrawn image, so the view shows exactly what was saved and sent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            byte[] bytes = baos.toByteArray();

            photoData = new String(Base64Encoder.encode(bytes));
            //保存在shared preference中
            try {
                SharedPreferences.Editor editor = prefs.edit();
                // Encoded with Base64.DEFAULT, the same flag onActivityCreated uses to decode
                // MYPHOTO.
                photoBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
                Log.e("ABC", "图片" + photoBase64);
                editor.putString("MYPHOTO", photoBase64);
                editor.commit();

                // Any exception in this block skips the upload but still lets the image below be
                // updated; the upload starts only after the photo has been committed.
                baos.close();
                //上传头像
                uploadPhoto();
            } catch (Exception e) {
            }

            //对imageView的变化
            Bitmap bitmap_v = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // The drawable is built from the recompressed JPEG bytes rather than the crop bitmap,
            // so the view shows the compressed quality.
            BitmapDrawable drawable = new BitmapDrawable(bitmap_v);          //生成drawable对象
            coverPhoto.setImageDrawable(drawable);
        }
    }

      //上传头像到服务器
      private void uploadPhoto() {
          //实例化请求类（post方式）
          PhotoUploadRequest photouploadRequest = new PhotoUploadRequest(this, Request.Method.POST, "http://203.0.113.10/app/TouXiang.aspx",
                  new PhotoUrlListener(this), new PhotoUploadErrorListener(this));
          // A new request queue is created for each call; photoBase64 is read when Volley builds
          // the request body, not when the request is constructed.
          Volley.newRequestQueue(getActivity()).add(photouploadRequest);
      }
     //以post的方式向服务器请求头像数据
     private void loadPhotoFromServer() {
          // Same endpoint as the upload; PhotoLoadRequest adds down=true, and PhotoLoadListener
          // draws the returned photo into coverPhoto.
          PhotoLoadRequest loadRequest = new PhotoLoadRequest(this, Request.Method.POST, "http://203.0.113.10/app/TouXiang.aspx",
                  new PhotoLoadListener(this), new PhotoLoadErrorListener(this));
          Volley.newRequestQueue(getActivity()).add(loadRequest);
      }

    /**
     * 裁剪图片的方法实现
     *
     * @param uri 要裁剪的图片的地址
     */
    public void cropPhoto(Uri uri) {

        //实例化intent，指向系统裁剪区域，设置data与type，其中data为目标图片的data，type为目标图片的格式（image/****）
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        //裁剪动作
        intent.putExtra("crop", "true");
        //裁剪框比例
        intent.putExtra("aspectX", 1);
        // An aspect ratio of 1:1 makes the crop box square.
        intent.putExtra("aspectY", 1);
        //裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 65);
        // The crop output is scaled to 65x65 pixels whatever the source size.
        intent.putExtra("outputY", 65);
        // return-data puts the bitmap in the result Intent's "data" extra, which handleCropResult
        // reads; request code 3 routes that result there.
        intent.putExtra("return-data", true);
        //跳转到裁剪界面
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //初始化
        prefs = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        //获取用户名
        userName = prefs.getString("USER_NAME", "");
        //设置用户名
        usernameText.setText(userName);
        //检查是否登录
        boolean isAuto_Check = prefs.getBoolean("AUTO_ISCHECK", false); //判断登录状态
        // When AUTO_ISCHECK is false, Login is started, but the rest of this method still runs, so
        // the avatar load and listeners are set up anyway.
        if (!isAuto_Check) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), Login.class); // 转到登录页面
            startActivity(intent);
        }
        //有头像就直接载入
        if (prefs.getString("MYPHOTO", "") != "") {
            // Reached when MYPHOTO holds a stored avatar; it is drawn locally and no network call
            // is made.
            String photo = prefs.getString("MYPHOTO", "");
            byte[] pho = Base64.decode(photo.getBytes(), Base64.DEFAULT); // 将字符串转换为byte数组
            Bitmap bitmap2 = BitmapFactory.decodeByteArray(pho, 0, pho.length);
            BitmapDrawable drawable1 = new BitmapDrawable(bitmap2);
            coverPhoto.setImageDrawable(drawable1);
        } else {
            //没头像就向服务器请求
            //获取头像地址
            loadPhotoFromServer();
        }

        // 设置头像
        photoButton.setOnClickListener(new AvatarClickListener(this));
        //为跳转设置按钮添加监听事件 （修改用户信息的按钮）
        userUpButton.setOnClickListener(new EditProfileClickListener(this));
        //为退出按钮添加监听事件
        exitButton.setOnClickListener(new LogoutClickListener(this));
        //跳转到Nopage页面
        lpButton.setOnClickListener(new NopageClickListener(this));
        //跳转到订单列表
        lpButton1.setOnClickListener(new OrdersClickListener(this));
        //跳转到设置
        lpButton3.setOnClickListener(new SetupClickListener(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 crops the returned URI, 2 crops the camera file, 3 stores the crop. Any
        // other code, or a result other than RESULT_OK, is ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    cropPhoto(data.getData());
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // Request code 2 carries no usable data URI, so the crop reads the file at
                    // this fixed external storage path.
                    File temp = new File(Environment.getExternalStorageDirectory() + "/xiaoma.jpg");
                    cropPhoto(Uri.fromFile(temp));//裁剪图片
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    handleCropResult(data);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_main, container, false);
        NetworkUtil.checkNetwork(this.getActivity());
        //获取图片
        coverPhoto = (ImageView) rootView.findViewById(R.id.cover_user_photo);
        usernameText = (TextView) rootView.findViewById(R.id.username_t);
        photoButton = (Button) rootView.findViewById(R.id.myphotoclick);
        userUpButton = (ImageView) rootView.findViewById(R.id.userupbtn);
        exitButton = (Button) rootView.findViewById(R.id.exitbtn);
        lpButton = (Button) rootView.findViewById(R.id.user_lp_btn);
        lpButton1 = (Button) rootView.findViewById(R.id.user_lp_btn1);
        lpButton3 = (Button) rootView.findViewById(R.id.user_lp_btn3);


        return rootView;

    }


}
