/*
 * Template body for property-service messages: the openId and templateId go to TemplateBody
 * through the super constructor, and one ProjectTemplateData payload is stored here.
 */
package com.taldabex.weixin.struct.template;

/**
 * com.taldabex.weixin.struct.template<br>
 * 功能描述：  物业消息实体<br>
 */
public class ProjectTemplateBody extends TemplateBody {
    
    private static final long serialVersionUID = 1678437290649050012L;

    /**
     * 模板消息内容
     */
    private ProjectTemplateData data;

    public ProjectTemplateBody(String openId,
            String templateId,
            ProjectTemplateData data) {
        super(openId, templateId);
        this.data = data;
    }

    public ProjectTemplateData getData() {
        return data;
    }

    public void setData(ProjectTemplateData data) {
        this.data = data;
    }

    /**
     * String concatenation prints a null data as "null" instead of dereferencing it;
     * TemplateBody's own text follows.
     */
    @Override
    public String toString() {
        return "ProjectTemplateBody [data=" + data + ", "
                + super.toString() + "]";
    }

}
