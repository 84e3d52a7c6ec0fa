/*
 * Base for the app's fragments that fixes the order of setup across the Android lifecycle and
 * offers a shared loading dialog. onCreate calls initComponents to fetch the shared LiteOrm
 * database and the preferences. onCreateView asks the subclass's createView for a view and binds
 * ButterKnife fields to it. onViewCreated then runs initViews, initListeners, initData and
 * loadData in that order. The loading dialog is built on the first showLoading call and reused
 * after that, and onDestroyView unbinds the ButterKnife fields.
 */
package cn.dalmevia.android.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.dalmevia.android.common.AppContext;
import cn.dalmevia.android.common.util.AppPreferences;

import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.orm.LiteOrm;

public abstract class BaseFragment extends Fragment {
    public AppPreferences appConfig;
    protected LiteOrm database;
    /**
     * Stays null until the first showLoading call creates it; later calls reuse the same dialog.
     */
    private Dialog loadingDialog;
    private TextView tipView;

    public BaseFragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so a subclass that overrides initComponents must call super
        // to keep database and appConfig set.
        this.initComponents();
    }

    protected void initComponents() {
        this.database = AppContext.getLiteOrm();
        // getActivity is non-null here because onCreate only runs after the fragment is attached.
        this.appConfig = AppPreferences.getInstance(this.getActivity().getApplicationContext());
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = this.createView(inflater, container, savedInstanceState);
        // A subclass that uses no ButterKnife annotations can return false from shouldBindView to
        // skip binding.
        if (this.shouldBindView()) {
            this.bindView(view);
        }

        return view;
    }

    protected void bindView(View view) {
        ButterKnife.bind(this, view);
    }

    protected boolean shouldBindView() {
        return true;
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The hooks run in a fixed order, so listeners can use views set up in initViews and
        // loadData can use state from initData; super is called last.
        this.initViews();
        this.initListeners();
        this.initData();
        this.loadData();
        super.onViewCreated(view, savedInstanceState);
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    public void openActivity(Class<?> pClass) {
        this.launch(new Intent(this.getActivity(), pClass));
    }

    public void launch(Intent intent) {
        this.startActivity(intent);
    }

    public void launchForResult(Intent intent, int requestCode) {
        this.startActivityForResult(intent, requestCode);
    }

    public Dialog createLoadingDialog(String msg) {
        LayoutInflater inflater = LayoutInflater.from(this.getActivity());
        View v = inflater.inflate(R.layout.loading_dialog, (ViewGroup)null);
        LinearLayout layout = (LinearLayout)v.findViewById(R.id.dialog_view);
        // tipView is replaced on every call, so it points at the text view of the most recently
        // created dialog.
        this.tipView = (TextView)v.findViewById(R.id.tipTextView);
        if(msg != null) {
            this.tipView.setText(msg);
        }

        Dialog loadingDialog = new Dialog(this.getActivity(), com.gensee.rtmpresourcelib.R.style.loading_dialog);
        // The dialog is not cancelable, so the back key does not close it and hideLoading has to
        // be called.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }

    public void showLoading() {
        if(this.loadingDialog == null) {
            this.loadingDialog = this.createLoadingDialog(null);
        }

        this.loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing when the dialog was never created or is already dismissed.
        if(this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }

    }

    public boolean isLoadingEnabled() {
        return true;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields because the fragment can outlive its view, for example
        // while on the back stack.
        ButterKnife.unbind(this);
    }
}
