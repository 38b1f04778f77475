/*
 * Gives typed access to the seventeen views of the activity_chatchangebg layout under a
 * ConstraintLayout root, among them six RoundedImageView fields and six ImageView fields numbered
 * from no suffix through 5. inflate builds the view tree and hands its root to bind. bind finds
 * each view by id in a fixed order and constructs the binding only when all are present; otherwise
 * it throws, naming the first absent id. Nothing is looked up after construction.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * The numbered image and select fields are separate members, not an array, so code that handles
 * all six must name each one, starting with idItemImage and idItemSelect, which have no suffix.
 */
public final class ActivityChatchangebgBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clImagelist;
    public final RoundedImageView idItemImage;
    public final RoundedImageView idItemImage1;
    public final RoundedImageView idItemImage2;
    public final RoundedImageView idItemImage3;
    public final RoundedImageView idItemImage4;
    public final RoundedImageView idItemImage5;
    public final ImageView idItemSelect;
    public final ImageView idItemSelect1;
    public final ImageView idItemSelect2;
    public final ImageView idItemSelect3;
    public final ImageView idItemSelect4;
    public final ImageView idItemSelect5;
    public final LinearLayout llImg;
    public final LinearLayout llLocalimg;
    public final ImageView titleBack;
    public final TextView tvWc;

    /**
     * Only bind calls this, after every reference has been checked for null; the constructor just
     * stores them.
     */
    private ActivityChatchangebgBinding(ConstraintLayout rootView, ConstraintLayout clImagelist, RoundedImageView idItemImage, RoundedImageView idItemImage1, RoundedImageView idItemImage2, RoundedImageView idItemImage3, RoundedImageView idItemImage4, RoundedImageView idItemImage5, ImageView idItemSelect, ImageView idItemSelect1, ImageView idItemSelect2, ImageView idItemSelect3, ImageView idItemSelect4, ImageView idItemSelect5, LinearLayout llImg, LinearLayout llLocalimg, ImageView titleBack, TextView tvWc) {
        this.rootView = rootView;
        this.clImagelist = clImagelist;
        this.idItemImage = idItemImage;
        this.idItemImage1 = idItemImage1;
        this.idItemImage2 = idItemImage2;
        this.idItemImage3 = idItemImage3;
        this.idItemImage4 = idItemImage4;
        this.idItemImage5 = idItemImage5;
        this.idItemSelect = idItemSelect;
        this.idItemSelect1 = idItemSelect1;
        this.idItemSelect2 = idItemSelect2;
        this.idItemSelect3 = idItemSelect3;
        this.idItemSelect4 = idItemSelect4;
        this.idItemSelect5 = idItemSelect5;
        this.llImg = llImg;
        this.llLocalimg = llLocalimg;
        this.titleBack = titleBack;
        this.tvWc = tvWc;
    }

    /**
     * Returns the ConstraintLayout root with its concrete type, so callers need no cast to use it
     * as such.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate with a null parent and attachToParent false; the root is returned
     * unattached.
     */
    public static ActivityChatchangebgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChatchangebgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root rather than the
        // parent; the parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_chatchangebg, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the seventeen lookups must succeed before the next runs; the first null result skips
     * all later lookups and drops to the throw. A view found under the id but of another class
     * fails its cast with ClassCastException instead.
     */
    public static ActivityChatchangebgBinding bind(View rootView) {
        // id is reassigned just before each lookup so the error can name whichever view was
        // missing; if only id_item_select3 is absent, the last assignment to run sets id to that
        // view's id.
        int id = R.id.cl_imagelist;
        ConstraintLayout clImagelist = (ConstraintLayout) rootView.findViewById(R.id.cl_imagelist);
        if (clImagelist != null) {
            id = R.id.id_item_image;
            RoundedImageView idItemImage = (RoundedImageView) rootView.findViewById(R.id.id_item_image);
            if (idItemImage != null) {
                id = R.id.id_item_image1;
                RoundedImageView idItemImage1 = (RoundedImageView) rootView.findViewById(R.id.id_item_image1);
                if (idItemImage1 != null) {
                    id = R.id.id_item_image2;
                    RoundedImageView idItemImage2 = (RoundedImageView) rootView.findViewById(R.id.id_item_image2);
                    if (idItemImage2 != null) {
                        id = R.id.id_item_image3;
                        RoundedImageView idItemImage3 = (RoundedImageView) rootView.findViewById(R.id.id_item_image3);
                        if (idItemImage3 != null) {
                            id = R.id.id_item_image4;
                            RoundedImageView idItemImage4 = (RoundedImageView) rootView.findViewById(R.id.id_item_image4);
                            if (idItemImage4 != null) {
                                id = R.id.id_item_image5;
                                RoundedImageView idItemImage5 = (RoundedImageView) rootView.findViewById(R.id.id_item_image5);
                                if (idItemImage5 != null) {
                                    id = R.id.id_item_select;
                                    ImageView idItemSelect = (ImageView) rootView.findViewById(R.id.id_item_select);
                                    if (idItemSelect != null) {
                                        id = R.id.id_item_select1;
                                        ImageView idItemSelect1 = (ImageView) rootView.findViewById(R.id.id_item_select1);
                                        if (idItemSelect1 != null) {
                                            id = R.id.id_item_select2;
                                            ImageView idItemSelect2 = (ImageView) rootView.findViewById(R.id.id_item_select2);
                                            if (idItemSelect2 != null) {
                                                id = R.id.id_item_select3;
                                                ImageView idItemSelect3 = (ImageView) rootView.findViewById(R.id.id_item_select3);
                                                if (idItemSelect3 != null) {
                                                    id = R.id.id_item_select4;
                                                    ImageView idItemSelect4 = (ImageView) rootView.findViewById(R.id.id_item_select4);
                                                    if (idItemSelect4 != null) {
                                                        id = R.id.id_item_select5;
                                                        ImageView idItemSelect5 = (ImageView) rootView.findViewById(R.id.id_item_select5);
                                                        if (idItemSelect5 != null) {
                                                            id = R.id.ll_img;
                                                            LinearLayout llImg = (LinearLayout) rootView.findViewById(R.id.ll_img);
                                                            if (llImg != null) {
                                                                id = R.id.ll_localimg;
                                                                LinearLayout llLocalimg = (LinearLayout) rootView.findViewById(R.id.ll_localimg);
                                                                if (llLocalimg != null) {
                                                                    id = R.id.title_back;
                                                                    ImageView titleBack = (ImageView) rootView.findViewById(R.id.title_back);
                                                                    if (titleBack != null) {
                                                                        id = R.id.tv_wc;
                                                                        TextView tvWc = (TextView) rootView.findViewById(R.id.tv_wc);
                                                                        if (tvWc != null) {
                                                                            // rootView is cast to ConstraintLayout, so binding a
                                                                            // view whose root is another type throws
                                                                            // ClassCastException at this point.
                                                                            return new ActivityChatchangebgBinding((ConstraintLayout) rootView, clImagelist, idItemImage, idItemImage1, idItemImage2, idItemImage3, idItemImage4, idItemImage5, idItemSelect, idItemSelect1, idItemSelect2, idItemSelect3, idItemSelect4, idItemSelect5, llImg, llLocalimg, titleBack, tvWc);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the id to a package:type/entry name, so the message reads
        // "Missing required view with ID: " followed by the package and "id/tv_wc" when tv_wc is
        // the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
