/*
 * Holds the seven named entries of a property-service template message, from the header line
 * (first) to the closing remark, each as a TemplateParmasData. One constructor takes ready-made
 * entries; the other takes plain strings and wraps each one in its own TemplateParmasData. Setters
 * replace single entries, and toString lists all seven in declaration order.
 */
package com.taldabex.weixin.struct.template;

/**
 * com.taldabex.weixin.struct.template<br>
 * 功能描述：服务消息体<br>
 */

public class ProjectTemplateData extends BaseTemplateData {

    private static final long serialVersionUID = -228859846074211566L;

    /**
     * 标题
     */
    private TemplateParmasData first;
    /**
     * 事情信息
     */
    private TemplateParmasData service;
    /**
     * 具体事情
     */
    private TemplateParmasData detail;
    /**
     * 时间
     */
    private TemplateParmasData time;
    /**
     * 地址
     */
    private TemplateParmasData location;
    /**
     * 结果说明
     */
    private TemplateParmasData reason;
    /**
     * 整体说明
     */
    private TemplateParmasData remark;

    /**
     * Stores the seven given objects by reference without checks; toString needs every one of them
     * to be non-null.
     */
    public ProjectTemplateData(TemplateParmasData first,
            TemplateParmasData service,
            TemplateParmasData detail,
            TemplateParmasData time,
            TemplateParmasData location,
            TemplateParmasData reason,
            TemplateParmasData remark) {
        this.first = first;
        this.service = service;
        this.detail = detail;
        this.time = time;
        this.location = location;
        this.reason = reason;
        this.remark = remark;
    }

    /**
     * Convenience form: each string becomes a new TemplateParmasData, e.g. service "repair" yields
     * the entry new TemplateParmasData("repair"); argument order matches field order from first to
     * remark.
     */
    public ProjectTemplateData(String first, String service, String detail,
            String time, String location, String reason, String remark) {
        this.first = new TemplateParmasData(first);
        this.service = new TemplateParmasData(service);
        this.detail = new TemplateParmasData(detail);
        this.time = new TemplateParmasData(time);
        this.location = new TemplateParmasData(location);
        this.reason = new TemplateParmasData(reason);
        this.remark = new TemplateParmasData(remark);
    }

    public TemplateParmasData getFirst() {
        return first;
    }

    public void setFirst(TemplateParmasData first) {
        this.first = first;
    }

    public TemplateParmasData getService() {
        return service;
    }

    public void setService(TemplateParmasData service) {
        this.service = service;
    }

    public TemplateParmasData getDetail() {
        return detail;
    }

    public void setDetail(TemplateParmasData detail) {
        this.detail = detail;
    }

    public TemplateParmasData getTime() {
        return time;
    }

    public void setTime(TemplateParmasData time) {
        this.time = time;
    }

    public TemplateParmasData getLocation() {
        return location;
    }

    public void setLocation(TemplateParmasData location) {
        this.location = location;
    }

    public TemplateParmasData getReason() {
        return reason;
    }

    public void setReason(TemplateParmasData reason) {
        this.reason = reason;
    }

    public TemplateParmasData getRemark() {
        return remark;
    }

    public void setRemark(TemplateParmasData remark) {
        this.remark = remark;
    }

    /**
     * Calls toString on each of the seven entries directly, so all must be non-null; the string
     * constructor always creates them, but a setter can still set one to null.
     */
    @Override
    public String toString() {
        return "ProjectTemplateData [first=" + first.toString()
                + ", service=" + service.toString() + ", detail="
                + detail.toString() + ", time=" + time.toString()
                + ", location=" + location.toString() + ", reason="
                + reason.toString() + ", remark=" + remark.toString()
                + "]";
    }

}
