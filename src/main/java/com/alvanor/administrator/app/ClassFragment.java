/*
 * Fragment that shows the class list fetched with classid=0. onCreateView builds the URL, shows a
 * retry layer when offline, wires a ClassAdapter to the shared classItems list and starts the
 * first load. loadClassList shows a loading dialog and queues a ClassRequest tagged with this
 * fragment; ClassSuccessListener then calls parseClasses, refreshes the adapter and closes the
 * dialog, while ClassErrorListener closes it after a delay. onDestroyView cancels every request
 * carrying that tag.
 */
package com.alvanor.administrator.app;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class ClassFragment extends Fragment {
    ListView listView;
    private ArrayList classItems;
    ClassAdapter classAdapter;
    ProgressDialog loadingDialog;
    private String requestUrl;
    private View rootView;
    RelativeLayout noNetworkLayout;

    private RequestQueue requestQueue;

    private Button retryButton;
    private String className = this.getClass().getSimpleName();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.productclass, container, false);
        // 检查网络
        NetworkUtil.checkNetwork(getActivity());
        // 数据链接
        this.requestUrl = (((Data) getActivity().getApplication()).getBaseUrl() + "/app/class.aspx?classid=0");

        if(NetworkUtil.getConnectionState() == "0")
        {
            // 加入网络异常layer处理
            this.noNetworkLayout = ((RelativeLayout) this.rootView.findViewById(R.id.resthttp));
            this.noNetworkLayout.setVisibility(View.VISIBLE);

            // 重新加载按钮事件
            this.retryButton = ((Button) this.rootView.findViewById(R.id.resthttpbtn));
            // 再确认一次
            NetworkUtil.checkNetwork(getActivity());
            retryButton.setOnClickListener(new RetryClickListener(this));
        }

        classItems = new ArrayList();
        listView = ((ListView) rootView.findViewById(R.id.ClassListView));
        // The adapter wraps the same list object parseClasses appends to, so the list must be
        // created first and never replaced.
        classAdapter = new ClassAdapter(this, getActivity(), R.layout.productclass, classItems);
        listView.setAdapter(classAdapter);
        // The queue must exist before loadClassList runs on the next line, since that method adds
        // to it.
        this.requestQueue = Volley.newRequestQueue(getActivity());
        loadClassList();
        ClassItemClickListener itemClick = new ClassItemClickListener(this);
        this.listView.setOnItemClickListener(itemClick);
        return this.rootView;
    }

    final void loadClassList() {
        // A new dialog is shown on each load and the field is overwritten; the listeners dismiss
        // whichever dialog is current when they run.
        this.loadingDialog = ProgressDialog.show(getActivity(), "请稍等", "正在加载中...");
        ClassRequest loadClass = new ClassRequest(this, this.requestUrl, null, new ClassSuccessListener(this), new ClassErrorListener(this));
        loadClass.setTag(this);
        this.requestQueue.add(loadClass);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 界面已经没有了，还没到的回应不再交给它
        this.requestQueue.cancelAll(this);
    }

    /**
     * Expects {"value":{"class":[{"title":...,"classid":...}]}}. A missing title or classid
     * becomes an empty string through optString, while a missing value or class key throws and is
     * only logged. Rows parsed before an exception stay, and entries are appended, never cleared.
     */
    final void parseClasses(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONObject("value").getJSONArray("class");
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                ClassItem classItem = new ClassItem(this);
                classItem.setTitle(jsonObject.optString("title"));
                classItem.setClassId(jsonObject.optString("classid"));
                this.classItems.add(classItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
