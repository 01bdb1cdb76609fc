/*
 * Fills the view fields of an ExaDataAudioAct and later releases them. The constructor finds each
 * view by its resource id under a source view, casts it to the field's declared type and stores it
 * on the activity. Views that take taps also get a debouncing click listener that passes the
 * tapped view to the activity's single onViewClicked method. Those clickable views are also kept
 * in private fields here, so unbind can detach their listeners after it has nulled the activity's
 * fields. A binding may be unbound only once.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.example.yiqiexa.R;
import com.youth.banner.Banner;

public class ExaDataAudioAct_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ExaDataAudioAct target;

  /**
   * Holds a clickable view only so unbind can clear its listener later. Views that only need a
   * field, such as the title text, have no matching entry here.
   */
  private View act_second_title_back_view;

  private View act_third_audio_1_view;

  private View act_third_audio_2_view;

  private View act_third_audio_3_view;

  private View act_third_audio_restart_view;

  private View act_third_audio_back_view;

  private View act_third_audio_play_view;

  private View act_third_audio_next_view;

  private View act_third_audio_collection_view;

  private View act_third_doc_onclick_view;

  private View act_third_doc_collection_view;

  private View act_third_pic_image_big_view;

  private View act_third_pic_collection_view;

  private View act_third_video_collection_view;

  /**
   * Uses the activity's window decor view as the search root, so the content view must already be
   * set. Otherwise the first required lookup finds nothing and throws.
   */
  public ExaDataAudioAct_ViewBinding(ExaDataAudioAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException if the id is missing from source or the view has
   * another type. The quoted description names the field in that message. A layout that drops or
   * retypes any of these ids therefore fails here, not later with a null field.
   */
  public ExaDataAudioAct_ViewBinding(final ExaDataAudioAct target, View source) {
    this.target = target;

    View view;
    // Each clickable view takes four steps: fetch the raw view, cast it into the activity field,
    // keep it in a binding field, then attach the listener. The same steps repeat for each
    // clickable view below.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    act_second_title_back_view = view;
    // DebouncingOnClickListener drops a click that arrives before the frame of the last accepted
    // click has passed. That gate is shared by all such listeners, so two quick taps on different
    // buttons here deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this class calls the same method with the tapped view, so onViewClicked
        // has to tell the buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get neither a listener nor a binding
    // field.
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    target.act_third_audio_card1 = Utils.findRequiredViewAsType(source, R.id.act_third_audio_card1, "field 'act_third_audio_card1'", LinearLayout.class);
    // The group is bound as a field only.
    target.act_third_audio_choice_li = Utils.findRequiredViewAsType(source, R.id.act_third_audio_choice_li, "field 'act_third_audio_choice_li'", RadioGroup.class);
    // The three radio buttons get click listeners and the RadioGroup above gets no check-change
    // listener, so a check change made in code never reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.act_third_audio_1, "field 'act_third_audio_1' and method 'onViewClicked'");
    target.act_third_audio_1 = Utils.castView(view, R.id.act_third_audio_1, "field 'act_third_audio_1'", RadioButton.class);
    act_third_audio_1_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_third_audio_2, "field 'act_third_audio_2' and method 'onViewClicked'");
    target.act_third_audio_2 = Utils.castView(view, R.id.act_third_audio_2, "field 'act_third_audio_2'", RadioButton.class);
    act_third_audio_2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_third_audio_3, "field 'act_third_audio_3' and method 'onViewClicked'");
    target.act_third_audio_3 = Utils.castView(view, R.id.act_third_audio_3, "field 'act_third_audio_3'", RadioButton.class);
    act_third_audio_3_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start time, seek bar and end time get no listener here. Any seek or progress handling
    // has to be attached by the activity itself after this constructor returns.
    target.act_third_audio_start_time = Utils.findRequiredViewAsType(source, R.id.act_third_audio_start_time, "field 'act_third_audio_start_time'", TextView.class);
    target.act_third_audio_seek_bar = Utils.findRequiredViewAsType(source, R.id.act_third_audio_seek_bar, "field 'act_third_audio_seek_bar'", SeekBar.class);
    target.act_third_audio_end_time = Utils.findRequiredViewAsType(source, R.id.act_third_audio_end_time, "field 'act_third_audio_end_time'", TextView.class);
    // Restart, back, play and next all go to the same onViewClicked. Which action each one
    // performs is decided there, not in this binding.
    view = Utils.findRequiredView(source, R.id.act_third_audio_restart, "field 'act_third_audio_restart' and method 'onViewClicked'");
    target.act_third_audio_restart = Utils.castView(view, R.id.act_third_audio_restart, "field 'act_third_audio_restart'", ImageView.class);
    act_third_audio_restart_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_third_audio_back, "field 'act_third_audio_back' and method 'onViewClicked'");
    target.act_third_audio_back = Utils.castView(view, R.id.act_third_audio_back, "field 'act_third_audio_back'", ImageView.class);
    act_third_audio_back_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_third_audio_play, "field 'act_third_audio_play' and method 'onViewClicked'");
    target.act_third_audio_play = Utils.castView(view, R.id.act_third_audio_play, "field 'act_third_audio_play'", ImageView.class);
    act_third_audio_play_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_third_audio_next, "field 'act_third_audio_next' and method 'onViewClicked'");
    target.act_third_audio_next = Utils.castView(view, R.id.act_third_audio_next, "field 'act_third_audio_next'", ImageView.class);
    act_third_audio_next_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // act_third_audio_collect is bound for display only. The similarly named
    // act_third_audio_collection just below is the one whose taps reach onViewClicked.
    target.act_third_audio_collect = Utils.findRequiredViewAsType(source, R.id.act_third_audio_collect, "field 'act_third_audio_collect'", ImageView.class);
    target.act_third_audio_name = Utils.findRequiredViewAsType(source, R.id.act_third_audio_name, "field 'act_third_audio_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_third_audio_collection, "field 'act_third_audio_collection' and method 'onViewClicked'");
    target.act_third_audio_collection = Utils.castView(view, R.id.act_third_audio_collection, "field 'act_third_audio_collection'", ImageView.class);
    act_third_audio_collection_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_third_doc_card1 = Utils.findRequiredViewAsType(source, R.id.act_third_doc_card1, "field 'act_third_doc_card1'", LinearLayout.class);
    target.act_third_doc_name = Utils.findRequiredViewAsType(source, R.id.act_third_doc_name, "field 'act_third_doc_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_third_doc_onclick, "field 'act_third_doc_onclick' and method 'onViewClicked'");
    // act_third_doc_onclick is cast to TextView, so the layout must put a TextView, or a subclass
    // of it, at that id. It is clickable like the image buttons around it.
    target.act_third_doc_onclick = Utils.castView(view, R.id.act_third_doc_onclick, "field 'act_third_doc_onclick'", TextView.class);
    act_third_doc_onclick_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_third_doc_collection, "field 'act_third_doc_collection' and method 'onViewClicked'");
    target.act_third_doc_collection = Utils.castView(view, R.id.act_third_doc_collection, "field 'act_third_doc_collection'", ImageView.class);
    act_third_doc_collection_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_third_pic_card1 = Utils.findRequiredViewAsType(source, R.id.act_third_pic_card1, "field 'act_third_pic_card1'", LinearLayout.class);
    // The large picture view is both a field and a click target, unlike the card container bound
    // just above it.
    view = Utils.findRequiredView(source, R.id.act_third_pic_image_big, "field 'act_third_pic_image_big' and method 'onViewClicked'");
    target.act_third_pic_image_big = Utils.castView(view, R.id.act_third_pic_image_big, "field 'act_third_pic_image_big'", ImageView.class);
    act_third_pic_image_big_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field name and id differ here. The lookup uses R.id.bannerView and stores the result in
    // mBannerView, so renaming either one means changing this line.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", Banner.class);
    target.act_third_pic_name = Utils.findRequiredViewAsType(source, R.id.act_third_pic_name, "field 'act_third_pic_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_third_pic_collection, "field 'act_third_pic_collection' and method 'onViewClicked'");
    target.act_third_pic_collection = Utils.castView(view, R.id.act_third_pic_collection, "field 'act_third_pic_collection'", ImageView.class);
    act_third_pic_collection_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_third_video_card1 = Utils.findRequiredViewAsType(source, R.id.act_third_video_card1, "field 'act_third_video_card1'", LinearLayout.class);
    // The video field is typed as the JzvdStd player view, so the layout must place that player
    // class at this id. The binding adds no click listener to it.
    target.act_third_video_image = Utils.findRequiredViewAsType(source, R.id.act_third_video_image, "field 'act_third_video_image'", JzvdStd.class);
    target.act_third_video_name = Utils.findRequiredViewAsType(source, R.id.act_third_video_name, "field 'act_third_video_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_third_video_collection, "field 'act_third_video_collection' and method 'onViewClicked'");
    target.act_third_video_collection = Utils.castView(view, R.id.act_third_video_collection, "field 'act_third_video_collection'", ImageView.class);
    act_third_video_collection_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners. The cards come in card-then-list pairs:
    // card3 with the picture list, card4 with documents, card5 with video and card6 with audio.
    target.act_third_data_content_title = Utils.findRequiredViewAsType(source, R.id.act_third_data_content_title, "field 'act_third_data_content_title'", TextView.class);
    target.act_third_data_content = Utils.findRequiredViewAsType(source, R.id.act_third_data_content, "field 'act_third_data_content'", TextView.class);
    target.act_third_data_card3 = Utils.findRequiredViewAsType(source, R.id.act_third_data_card3, "field 'act_third_data_card3'", RelativeLayout.class);
    target.act_third_pic_recy = Utils.findRequiredViewAsType(source, R.id.act_third_pic_recy, "field 'act_third_pic_recy'", RecyclerView.class);
    target.act_third_data_card4 = Utils.findRequiredViewAsType(source, R.id.act_third_data_card4, "field 'act_third_data_card4'", RelativeLayout.class);
    target.act_third_doc_recy = Utils.findRequiredViewAsType(source, R.id.act_third_doc_recy, "field 'act_third_doc_recy'", RecyclerView.class);
    target.act_third_data_card5 = Utils.findRequiredViewAsType(source, R.id.act_third_data_card5, "field 'act_third_data_card5'", RelativeLayout.class);
    target.act_third_video_recy = Utils.findRequiredViewAsType(source, R.id.act_third_video_recy, "field 'act_third_video_recy'", RecyclerView.class);
    target.act_third_data_card6 = Utils.findRequiredViewAsType(source, R.id.act_third_data_card6, "field 'act_third_data_card6'", RelativeLayout.class);
    target.act_third_audio_recy = Utils.findRequiredViewAsType(source, R.id.act_third_audio_recy, "field 'act_third_audio_recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field. The nulling below can still reach the
    // activity while this binding already counts as cleared. A second call finds null and throws.
    ExaDataAudioAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the activity is nulled, so the activity holds no views
    // after unbinding. Reading any of them afterwards gives null.
    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_third_audio_card1 = null;
    target.act_third_audio_choice_li = null;
    target.act_third_audio_1 = null;
    target.act_third_audio_2 = null;
    target.act_third_audio_3 = null;
    target.act_third_audio_start_time = null;
    target.act_third_audio_seek_bar = null;
    target.act_third_audio_end_time = null;
    target.act_third_audio_restart = null;
    target.act_third_audio_back = null;
    target.act_third_audio_play = null;
    target.act_third_audio_next = null;
    target.act_third_audio_collect = null;
    target.act_third_audio_name = null;
    target.act_third_audio_collection = null;
    target.act_third_doc_card1 = null;
    target.act_third_doc_name = null;
    target.act_third_doc_onclick = null;
    target.act_third_doc_collection = null;
    target.act_third_pic_card1 = null;
    target.act_third_pic_image_big = null;
    target.mBannerView = null;
    target.act_third_pic_name = null;
    target.act_third_pic_collection = null;
    target.act_third_video_card1 = null;
    target.act_third_video_image = null;
    target.act_third_video_name = null;
    target.act_third_video_collection = null;
    target.act_third_data_content_title = null;
    target.act_third_data_content = null;
    target.act_third_data_card3 = null;
    target.act_third_pic_recy = null;
    target.act_third_data_card4 = null;
    target.act_third_doc_recy = null;
    target.act_third_data_card5 = null;
    target.act_third_video_recy = null;
    target.act_third_data_card6 = null;
    target.act_third_audio_recy = null;

    // Listeners are removed through the binding's own view references, because the activity's
    // fields are already null at this point. Each listener holds the activity, so leaving one
    // attached would keep the activity reachable from its view.
    act_second_title_back_view.setOnClickListener(null);
    act_second_title_back_view = null;
    act_third_audio_1_view.setOnClickListener(null);
    act_third_audio_1_view = null;
    act_third_audio_2_view.setOnClickListener(null);
    act_third_audio_2_view = null;
    act_third_audio_3_view.setOnClickListener(null);
    act_third_audio_3_view = null;
    act_third_audio_restart_view.setOnClickListener(null);
    act_third_audio_restart_view = null;
    act_third_audio_back_view.setOnClickListener(null);
    act_third_audio_back_view = null;
    act_third_audio_play_view.setOnClickListener(null);
    act_third_audio_play_view = null;
    act_third_audio_next_view.setOnClickListener(null);
    act_third_audio_next_view = null;
    act_third_audio_collection_view.setOnClickListener(null);
    act_third_audio_collection_view = null;
    act_third_doc_onclick_view.setOnClickListener(null);
    act_third_doc_onclick_view = null;
    act_third_doc_collection_view.setOnClickListener(null);
    act_third_doc_collection_view = null;
    act_third_pic_image_big_view.setOnClickListener(null);
    act_third_pic_image_big_view = null;
    act_third_pic_collection_view.setOnClickListener(null);
    act_third_pic_collection_view = null;
    act_third_video_collection_view.setOnClickListener(null);
    act_third_video_collection_view = null;
  }
}
