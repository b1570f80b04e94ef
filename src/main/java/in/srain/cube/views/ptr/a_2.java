package in.srain.cube.views.ptr;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Header view with a rotating view f, a status line e and a last-update line i. The refresh time
 * is stored in shared preferences under key j.
 */
public class a_2 extends FrameLayout implements i {

  private View f;
  private TextView e;
  private View g;
  private TextView i;
  private c l;

  private RotateAnimation d;
  private RotateAnimation c_3;
  /**
   * Rotation duration in ms. Attribute index 0 can override it before the animations are built.
   */
  private int b = 150;
  private static SimpleDateFormat a = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  /**
   * Set in a(d) and b(d) and cleared in c(d). While it is false, d() hides the last-update line.
   */
  private boolean k;
  /**
   * Last update in epoch millis. -1 means not yet read or never saved.
   */
  private long h = -1;
  /**
   * Only non-empty keys are accepted. Without a key nothing is read or saved.
   */
  String j;

  public a_2(Context context) {
    super(context);
    a((AttributeSet) null);
    l = new c(this);
  }

  private void a() {
    // c_3 turns 0 to -180 degrees about the centre and d turns back. fillAfter keeps the end
    // angle.
    c_3 = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f);
    c_3.setInterpolator(new LinearInterpolator());
    c_3.setDuration(b);
    c_3.setFillAfter(true);

    d = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f);
    d.setInterpolator(new LinearInterpolator());
    d.setDuration(b);
    d.setFillAfter(true);
  }

  private void b() {
    c();
    g.setVisibility(INVISIBLE);
  }

  private void c() {
    f.clearAnimation();
    f.setVisibility(View.INVISIBLE);
  }

  final void d() {
    if (TextUtils.isEmpty(j) || !k) {
      i.setVisibility(View.GONE);
    } else {
      String timeText = e();
      if (TextUtils.isEmpty(timeText)) {
        i.setVisibility(View.GONE);
      } else {
        i.setVisibility(View.VISIBLE);
        i.setText(timeText);
      }
    }
  }

  private String e() {
    // Preferences are read lazily, once; later calls reuse h.
    if (h == -1 && !TextUtils.isEmpty(j)) {
      SharedPreferences sharedPreferences = getContext().getSharedPreferences("cube_ptr_classic_last_update", 0);
      h = sharedPreferences.getLong(j, -1);
    }
    if (h == -1) {
      return null;
    }
    long diffTime = new Date().getTime() - h;
    int seconds = (int) (diffTime / 1000);
    // Future times and gaps under one second produce no text.
    if (diffTime < 0 || seconds <= 0) {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    sb.append(getContext().getString(o.b));
    // Examples: 45 s shows seconds. 3700 s is 61 minutes, so it shows 1 hour. 90000 s is 25 hours,
    // so it shows the formatted date. Exactly 60 minutes or 24 hours still uses the smaller unit.
    if (seconds < 60) {
      sb.append(seconds + getContext().getString(o.i));
    } else {
      int minutes = seconds / 60;
      if (minutes > 60) {
        int hours = minutes / 60;
        if (hours > 24) {
          Date date = new Date(h);
          sb.append(a.format(date));
        } else {
          sb.append(hours + getContext().getString(o.a));
        }
      } else {
        sb.append(minutes + getContext().getString(o.c));
      }
    }
    return sb.toString();
  }

  private void e(d indicator) {
    if (!indicator.f()) {
      e.setVisibility(VISIBLE);
      e.setText(o.h);
    }
  }

  private void f(d indicator) {
    e.setVisibility(VISIBLE);
    if (indicator.f()) {
      e.setText(getResources().getString(o.e));
    } else {
      e.setText(getResources().getString(o.d));
    }
  }

  protected void a(AttributeSet attrs) {
    TypedArray arr = getContext().obtainStyledAttributes(attrs, p.a, 0, 0);
    if (arr != null) {
      b = arr.getInt(0, b);
    }

    // Runs after the attribute read so both animations use the final duration.
    a();

    View header = LayoutInflater.from(getContext()).inflate(n.a, this);
    f = header.findViewById(m.a);
    e = (TextView) header.findViewById(m.c);
    i = (TextView) header.findViewById(m.b);
    g = header.findViewById(m.d);
    b();
  }

  @Override
  public void a(d indicator) {
    b();
    k = true;
    d();
  }

  @Override
  public void d(d indicator) {
    c();
    g.setVisibility(INVISIBLE);
    e.setVisibility(VISIBLE);
    e.setText(getResources().getString(o.f));
    // save update time
    SharedPreferences sharedPreferences = getContext().getSharedPreferences("cube_ptr_classic_last_update", 0);
    // Time is saved only when a key is set. commit writes synchronously.
    if (!TextUtils.isEmpty(j)) {
      h = new Date().getTime();
      sharedPreferences.edit().putLong(j, h).commit();
    }
  }

  // Flips the arrow when the position crosses the refresh offset while touched
  @Override
  public void a(d indicator, boolean isUnderTouch, byte status, int oldPos, int currentPos,
                float percent, float oldPercent) {

    final int mOffsetToRefresh = indicator.e();

    // Reacts only on crossing the offset, only while touched and only when status is 2. Downward
    // crossings use f and d, upward ones use e and c_3.
    if (currentPos < mOffsetToRefresh && oldPos >= mOffsetToRefresh) {
      if (isUnderTouch && status == 2) {
        f(indicator);
        if (this.f != null) {
          this.f.clearAnimation();
          this.f.startAnimation(d);
        }
      }

    } else if (currentPos > mOffsetToRefresh && oldPos <= mOffsetToRefresh) {
      if (isUnderTouch && status == 2) {
        e(indicator);
        if (this.f != null) {
          this.f.clearAnimation();
          this.f.startAnimation(c_3);
        }
      }
    }
  }

  public void a(Object object) {
    // Keyed by class name, so all instances of one class share one stored time.
    String key = object.getClass().getName();
    a(key);
  }

  public void a(String key) {
    if (!TextUtils.isEmpty(key)) {
      this.j = key;
    }
  }

  @Override
  public void b(d indicator) {

    k = true;
    d();
    l.a();

    g.setVisibility(INVISIBLE);
    f.setVisibility(VISIBLE);
    e.setVisibility(VISIBLE);
    if (indicator.f()) {
      e.setText(getResources().getString(o.e));
    } else {
      e.setText(getResources().getString(o.d));
    }
  }

  @Override
  public void c(d indicator) {
    k = false;
    c();
    g.setVisibility(VISIBLE);
    e.setVisibility(VISIBLE);
    e.setText(o.g);
    d();
    l.b();
  }
}
