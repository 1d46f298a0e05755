/*
 * Draws four line charts of daily figures from a single GET request: the register, download, view
 * and deal counts. initData first applies shared styling to every chart through initLineChat and
 * then calls getData. On success the same TongjiBean goes to one set*Data method per chart. Each
 * of those methods turns the daily list into points whose x value is the list index, builds a
 * parallel list of formatted date labels, and attaches a marker, the data set and a redraw. The
 * chart fields are read in initData, so they must already be bound by TongJiActivity_ViewBinding.
 */
package com.valrenor.module.marriage.ui;

import android.graphics.Color;

import butterknife.BindView;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.TongjiBean;
import com.valrenor.module.marriage.ui.view.ChartXValueFormatter;
import com.valrenor.module.marriage.ui.view.LineChartMarkerView;
import com.valrenor.module.marriage.utils.TimeUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class TongJiActivity extends BaseActivity {

    /**
     * Each chart shows one metric: lineRegist the register count, lineDownload the download count,
     * lineLiuLan the view count and lineJiaoyi the deal count, as wired in the set*Data methods.
     */
    @BindView(R.id.lineRegist)
    LineChart lineRegist;
    @BindView(R.id.lineDownload)
    LineChart lineDownload;
    @BindView(R.id.lineLiuLan)
    LineChart lineLiuLan;
    @BindView(R.id.lineJiaoyi)
    LineChart lineJiaoyi;

    @Override
    protected int getLayout() {
        return R.layout.activity_tongji;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Styling comes before the request so that any later setData call lands on charts that are
     * already configured.
     */
    @Override
    protected void initData() {
        setTitle("下载交易量");
        initLineChat(lineRegist);
        initLineChat(lineDownload);
        initLineChat(lineLiuLan);
        initLineChat(lineJiaoyi);
        getData();
    }

    /**
     * Shared defaults for all four charts. Touch stays on so tapping a point can highlight it and
     * show the marker set later, while drag, scale and pinch are off so the chart never pans or
     * zooms.
     */
    private void initLineChat(LineChart lineChat) {
        lineChat.getDescription().setEnabled(false);//设置图表描述信息
        lineChat.setTouchEnabled(true);//设置可点击
        lineChat.setDragEnabled(false);//设置不可拖拽
        lineChat.setScaleEnabled(false);//设置不可缩放
        lineChat.setDrawGridBackground(false);//设置背景
        lineChat.setPinchZoom(false);

        lineChat.setBackgroundColor(Color.WHITE);//设置背景颜色
        lineChat.animateX(500);

        //底部
        XAxis xAxis = lineChat.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴显示的位置
        xAxis.setTextSize(11f);                       //设置字体大小
        xAxis.setTextColor(Color.parseColor("#17153D")); //设置字体颜色
        xAxis.setDrawGridLines(true);                 //设置网格
        xAxis.setDrawAxisLine(true);                  //设置轴线

        //左边
        YAxis rightYAxis = lineChat.getAxisRight();
        // Only the left axis shows a scale, which is why every data set is tied to
        // AxisDependency.LEFT.
        rightYAxis.setEnabled(false);
        YAxis yAxis = lineChat.getAxisLeft();
        yAxis.setTextColor(Color.parseColor("#17153D")); //设置字体颜色
        // A zero floor keeps counts anchored at the baseline even when every day has the same
        // value.
        yAxis.setAxisMinimum(0f);                     //设置y轴的最小值
        yAxis.setDrawGridLines(true);
        // Granularity keeps the left-axis label steps from dropping below the axis's granularity
        // interval, so small counts don't produce fractional steps.
        yAxis.setGranularityEnabled(true);
        // This text stays visible until setData is called. That covers a failed request and an
        // empty list, because the set*Data methods return early in both cases.
        lineChat.setNoDataText("暂无数据");
        lineChat.getLegend().setEnabled(false);
    }


    /**
     * The empty body `{}` makes an anonymous subclass, so TongjiBean is kept in that subclass's
     * generic superclass signature. No query parameters are sent.
     */
    private void getData() {
        new HttpUtil<TongjiBean>(this, true) {
        }.get(MarriageApi.API_FIND_DAILY_DATA_LIST, null, new HttpCallBack<TongjiBean>() {

            @Override
            public void uploadProgress(Progress progress) {
            }

            // Each setter checks the bean on its own, so a null or empty response leaves all four
            // charts on their no-data text.
            @Override
            public void onSuccess(TongjiBean tongjiBean) {
                setRegistData(tongjiBean);
                setDownloadData(tongjiBean);
                setLiuLanData(tongjiBean);
                setJiaoyiData(tongjiBean);
            }

            // Failures are ignored silently, and the charts keep their no-data text.
            @Override
            public void onError(String code, String msg) {
            }
        });
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {

    }

    /**
     * Builds the download-count chart. setRegistData, setLiuLanData and setJiaoyiData repeat these
     * steps for the other charts and differ only in the count getter and the target chart.
     */
    private void setDownloadData(TongjiBean tongjiBean) {
        // The guard also stops the axis formatter from ever doing a modulo by a zero-size label
        // list.
        if (tongjiBean == null || tongjiBean.getDailyDataList() == null || tongjiBean.getDailyDataList().size() <= 0) {
            return;
        }
        List<Entry> arrayList = new ArrayList<>();
        final List<String> xDatas = new ArrayList<>();
        // The x value is the list position, not the date. Points are therefore evenly spaced in
        // response order even when days are missing, and xDatas.get(i) is always the label for
        // entry i.
        for (int i = 0; i < tongjiBean.getDailyDataList().size(); i++) {
            TongjiBean.DailyData dailyData = tongjiBean.getDailyDataList().get(i);
            xDatas.add(TimeUtil.formatTime17(dailyData.getDate().getTime()));
            // The count arrives as a string. A non-numeric value makes parseFloat throw
            // NumberFormatException out of onSuccess, and the charts after this one in the call
            // order are not drawn.
            Entry entry = new Entry(i, Float.parseFloat(dailyData.getDownloadCount()));
            arrayList.add(entry);
        }
        // The same label list goes into the formatter handed to the marker view, so the marker and
        // the axis refer to the same dates.
        ChartXValueFormatter formatter = new ChartXValueFormatter(lineDownload, xDatas);
        LineChartMarkerView mv = new LineChartMarkerView(this, formatter);
        XAxis xAxis = lineDownload.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴显示的位置
        xAxis.setTextSize(11f);                       //设置字体大小
        xAxis.setTextColor(Color.parseColor("#17153D")); //设置字体颜色
        xAxis.setDrawGridLines(true);                 //设置网格
        xAxis.setDrawAxisLine(true);                  //设置轴线
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis position back to its date label. For example, with 7 labels a value
                // of 3.0 gives xDatas[3], a value of 2.6 truncates to index 2, and a value of 7.0
                // wraps around to xDatas[0].
                return xDatas.get((int) value % xDatas.size());
            }
        });

        // create a dataset and give it a type
        //实例化一个LineDataSet对象
        LineDataSet set1;
        // The label is empty because the legend is disabled in initLineChat.
        set1 = new LineDataSet(arrayList, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#414BCF"));//主线颜色
        set1.setCircleColor(Color.parseColor("#414BCF"));//圆圈颜色
        set1.setLineWidth(1f);// 折线宽度
        set1.setCircleRadius(3f);//设置焦点圆心的大小
        set1.setDrawCircleHole(false);
        // Per-point value text is hidden, so the marker view is the only place a tapped point's
        // value is shown.
        set1.setDrawValues(false);

        mv.setChartView(lineDownload); // For bounds control


        // The marker must be set before setData; invalidate then forces the redraw, because
        // setData alone does not repaint the chart.
        lineDownload.setMarker(mv);


        //吧数据集添加到数据类型中

        LineData data = new LineData(set1);

        //数据显示到图标上
        lineDownload.setData(data);

        //刷新

        lineDownload.invalidate();
    }

    /**
     * Same steps as setDownloadData, but it reads getRegisterCount and draws on lineRegist.
     */
    private void setRegistData(TongjiBean tongjiBean) {
        if (tongjiBean == null || tongjiBean.getDailyDataList() == null || tongjiBean.getDailyDataList().size() <= 0) {
            return;
        }
        List<Entry> arrayList = new ArrayList<>();
        final List<String> xDatas = new ArrayList<>();
        for (int i = 0; i < tongjiBean.getDailyDataList().size(); i++) {
            TongjiBean.DailyData dailyData = tongjiBean.getDailyDataList().get(i);
            xDatas.add(TimeUtil.formatTime17(dailyData.getDate().getTime()));
            Entry entry = new Entry(i, Float.parseFloat(dailyData.getRegisterCount()));
            arrayList.add(entry);
        }
        ChartXValueFormatter formatter = new ChartXValueFormatter(lineRegist, xDatas);
        LineChartMarkerView mv = new LineChartMarkerView(this, formatter);
        XAxis xAxis = lineRegist.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴显示的位置
        xAxis.setTextSize(11f);                       //设置字体大小
        xAxis.setTextColor(Color.parseColor("#17153D")); //设置字体颜色
        xAxis.setDrawGridLines(true);                 //设置网格
        xAxis.setDrawAxisLine(true);                  //设置轴线
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xDatas.get((int) value % xDatas.size());
            }
        });

        // create a dataset and give it a type
        //实例化一个LineDataSet对象
        LineDataSet set1;
        set1 = new LineDataSet(arrayList, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#414BCF"));//主线颜色
        set1.setCircleColor(Color.parseColor("#414BCF"));//圆圈颜色
        set1.setLineWidth(1f);// 折线宽度
        set1.setCircleRadius(3f);//设置焦点圆心的大小
        set1.setDrawCircleHole(false);
        set1.setDrawValues(false);

        mv.setChartView(lineRegist); // For bounds control


        lineRegist.setMarker(mv);


        //吧数据集添加到数据类型中

        LineData data = new LineData(set1);

        //数据显示到图标上
        lineRegist.setData(data);

        //刷新

        lineRegist.invalidate();
    }

    /**
     * Same steps as setDownloadData, but it reads getViewCount and draws on lineLiuLan.
     */
    private void setLiuLanData(TongjiBean tongjiBean) {
        if (tongjiBean == null || tongjiBean.getDailyDataList() == null || tongjiBean.getDailyDataList().size() <= 0) {
            return;
        }
        List<Entry> arrayList = new ArrayList<>();
        final List<String> xDatas = new ArrayList<>();
        for (int i = 0; i < tongjiBean.getDailyDataList().size(); i++) {
            TongjiBean.DailyData dailyData = tongjiBean.getDailyDataList().get(i);
            xDatas.add(TimeUtil.formatTime17(dailyData.getDate().getTime()));
            Entry entry = new Entry(i, Float.parseFloat(dailyData.getViewCount()));
            arrayList.add(entry);
        }
        ChartXValueFormatter formatter = new ChartXValueFormatter(lineLiuLan, xDatas);
        LineChartMarkerView mv = new LineChartMarkerView(this, formatter);
        XAxis xAxis = lineLiuLan.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴显示的位置
        xAxis.setTextSize(11f);                       //设置字体大小
        xAxis.setTextColor(Color.parseColor("#17153D")); //设置字体颜色
        xAxis.setDrawGridLines(true);                 //设置网格
        xAxis.setDrawAxisLine(true);                  //设置轴线
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xDatas.get((int) value % xDatas.size());
            }
        });

        // create a dataset and give it a type
        //实例化一个LineDataSet对象
        LineDataSet set1;
        set1 = new LineDataSet(arrayList, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#414BCF"));//主线颜色
        set1.setCircleColor(Color.parseColor("#414BCF"));//圆圈颜色
        set1.setLineWidth(1f);// 折线宽度
        set1.setCircleRadius(3f);//设置焦点圆心的大小
        set1.setDrawCircleHole(false);
        set1.setDrawValues(false);

        mv.setChartView(lineLiuLan); // For bounds control


        lineLiuLan.setMarker(mv);


        //吧数据集添加到数据类型中

        LineData data = new LineData(set1);

        //数据显示到图标上
        lineLiuLan.setData(data);

        //刷新

        lineLiuLan.invalidate();
    }

    /**
     * Same steps as setDownloadData, but it reads getDealCount and draws on lineJiaoyi.
     */
    private void setJiaoyiData(TongjiBean tongjiBean) {
        if (tongjiBean == null || tongjiBean.getDailyDataList() == null || tongjiBean.getDailyDataList().size() <= 0) {
            return;
        }
        List<Entry> arrayList = new ArrayList<>();
        final List<String> xDatas = new ArrayList<>();
        for (int i = 0; i < tongjiBean.getDailyDataList().size(); i++) {
            TongjiBean.DailyData dailyData = tongjiBean.getDailyDataList().get(i);
            xDatas.add(TimeUtil.formatTime17(dailyData.getDate().getTime()));
            Entry entry = new Entry(i, Float.parseFloat(dailyData.getDealCount()));
            arrayList.add(entry);
        }
        ChartXValueFormatter formatter = new ChartXValueFormatter(lineJiaoyi, xDatas);
        LineChartMarkerView mv = new LineChartMarkerView(this, formatter);
        XAxis xAxis = lineJiaoyi.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴显示的位置
        xAxis.setTextSize(11f);                       //设置字体大小
        xAxis.setTextColor(Color.parseColor("#17153D")); //设置字体颜色
        xAxis.setDrawGridLines(true);                 //设置网格
        xAxis.setDrawAxisLine(true);                  //设置轴线
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xDatas.get((int) value % xDatas.size());
            }
        });

        // create a dataset and give it a type
        //实例化一个LineDataSet对象
        LineDataSet set1;
        set1 = new LineDataSet(arrayList, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#414BCF"));//主线颜色
        set1.setCircleColor(Color.parseColor("#414BCF"));//圆圈颜色
        set1.setLineWidth(1f);// 折线宽度
        set1.setCircleRadius(3f);//设置焦点圆心的大小
        set1.setDrawCircleHole(false);
        set1.setDrawValues(false);

        mv.setChartView(lineJiaoyi); // For bounds control


        lineJiaoyi.setMarker(mv);


        //吧数据集添加到数据类型中

        LineData data = new LineData(set1);

        //数据显示到图标上
        lineJiaoyi.setData(data);

        //刷新

        lineJiaoyi.invalidate();
    }
}
