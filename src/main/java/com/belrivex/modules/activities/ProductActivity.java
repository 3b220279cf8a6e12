/*
 * Shows the shop's product list and takes an order for one product. onCreate attaches the adapter
 * and sends getProducts, and onSuccess(String) fills the list from a JSON object with "products"
 * and "path". A product's JSON arriving through onSuccessOther(String) opens the address sheet.
 * The sheet's submit checks every field and then sends makeOrder. That answer lands in
 * onSuccess(String, String), which closes the sheet and the screen. The sheet and its binding are
 * kept in fields so the loading, error and success callbacks can reach them.
 */
package com.belrivex.modules.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivityProductsBinding;
import com.belrivex.databinding.MakeOrderDialogBinding;
import com.belrivex.modules.adapter.ProductAdapter;
import com.belrivex.modules.model.ProductData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import org.json.JSONObject;

import java.util.List;

/**
 * The shop's products (getProducts). Buying one opens make_order_dialog; makeOrder answers the
 * updated user (now Premium), which is stored.
 */
public class ProductActivity extends BaseActivity implements DefaultView {

    ActivityProductsBinding binding;
    DefaultPresenter mDefaultPresenter;
    ProductAdapter adapter;
    /**
     * Null until the first openOrderDialog; each call replaces both this and orderBinding with a
     * new sheet.
     */
    BottomSheetDialog dialog;
    MakeOrderDialogBinding orderBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_products);
        setToolbar(binding.toolbar);
        mDefaultPresenter = new DefaultPresenter(this);
        adapter = new ProductAdapter(getLayoutInflater());
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(adapter);
        mDefaultPresenter.getProducts();
    }

    /** The address form for the product; each field must be filled. */
    private void openOrderDialog(final ProductData product) {
        dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        orderBinding = MakeOrderDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(orderBinding.getRoot());
        // For a product named Pen with amount 250 the heading reads "Pen - ₹250".
        orderBinding.productName.setText(product.getName() + " - ₹" + product.getAmount());
        orderBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The || chain stops at the first empty field, so only that field gets an error
                // and focus. With name filled and mobile blank, mobile is flagged and address
                // onward are not checked.
                if (empty(orderBinding.name, "Please enter name") || empty(orderBinding.mobile, "Please enter mobile number")
                        || empty(orderBinding.address, "Please enter address") || empty(orderBinding.locality, "Please enter locality")
                        || empty(orderBinding.state, "Please enter state") || empty(orderBinding.city, "Please enter city")
                        || empty(orderBinding.pincode, "Please enter pincode")) {
                    return;
                }
                hideKeyBoard(v);
                // The values are sent as typed, untrimmed; the trim in empty only decides whether
                // a field counts as filled.
                mDefaultPresenter.makeOrder(text(orderBinding.name), text(orderBinding.mobile), text(orderBinding.address),
                        text(orderBinding.locality), text(orderBinding.state), text(orderBinding.city),
                        text(orderBinding.pincode), product.getId());
            }
        });
        dialog.show();
    }

    private static String text(EditText field) {
        return field.getText().toString();
    }

    private boolean empty(EditText field, String message) {
        // Trimming first makes a field holding only spaces count as empty.
        if (TextUtils.isEmpty(text(field).trim())) {
            field.setError(message);
            field.requestFocus();
            return true;
        }
        return false;
    }

    @Override
    public void onShowDialog(String message) {
        // Once any sheet has been built, orderBinding stays set, so every later request shows its
        // indicator in that sheet's view rather than the list's.
        showLoading(orderBinding != null ? orderBinding.loading : binding.loading);
    }

    @Override
    public void onHideDialog() {
        // Both indicators are hidden because onShowDialog may have used either one.
        hideLoading(binding.loading);
        if (orderBinding != null) {
            hideLoading(orderBinding.loading);
        }
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            List<ProductData> products = new Gson().fromJson(jsonObject.getString("products"),
                    new TypeToken<List<ProductData>>() {
                    }.getType());
            // The image path from the same answer goes to the adapter together with the list and
            // this activity.
            adapter.addData(products, jsonObject.getString("path"), this);
            binding.noData.setVisibility(products.size() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // A malformed answer or a missing key ends here: the list stays as it was and the user
            // sees nothing.
            e.printStackTrace();
        }
    }

    /** makeOrder: the data is the updated user. */
    @Override
    public void onSuccess(String data, String message) {
        // dialog is non-null here because makeOrder is sent only from the sheet's submit button,
        // after openOrderDialog has set it.
        mDatabase.setUserData(data);
        dialog.dismiss();
        showToast(message);
        finish();
    }

    /** A product's "Buy Now". */
    @Override
    public void onSuccessOther(String response) {
        openOrderDialog(new Gson().fromJson(response, ProductData.class));
    }

    @Override
    public void onSuccessOther(String response, String other) {

    }

    @Override
    public void onError(String message) {
        // While the order sheet is open the error appears as a toast over it; otherwise it goes to
        // showError.
        if (dialog != null && dialog.isShowing()) {
            showToast(message);
        } else {
            showError(message);
        }
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }
}
