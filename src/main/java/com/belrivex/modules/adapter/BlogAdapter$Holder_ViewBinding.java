/*
 * Binds a blog row holder's image, title and description views from the inflated row and releases
 * them on unbind. There is no one-argument form, since a row has no window and the holder must
 * pass its own item view.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class BlogAdapter$Holder_ViewBinding implements Unbinder {
  private BlogAdapter.Holder target;

  public BlogAdapter$Holder_ViewBinding(BlogAdapter.Holder target, View source) {
    this.target = target;

    // A row layout that lacks any of these ids, or has another view type under one, fails here
    // with IllegalStateException.
    target.blog_image = Utils.findRequiredViewAsType(source, R.id.blog_image, "field 'blog_image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    BlogAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind throw.
    this.target = null;

    target.blog_image = null;
    target.title = null;
    target.description = null;
  }
}
