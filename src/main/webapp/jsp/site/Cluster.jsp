<%@page contentType="text/plain; charset=UTF-8" trimDirectiveWhitespaces="true" import="java.util.Date,tea.entity.site.Cluster"%>
<%
// act=sync: the lines "MILLIS,PATH" of the files another host's Cluster.sync(Date) fetches
if("sync".equals(request.getParameter("act")))
{
	String time=request.getParameter("time");
	Cluster.getInstance().list(out,time==null?null:new Date(Long.parseLong(time)));
}
%>
