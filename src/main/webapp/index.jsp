<%@page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" import="java.util.Vector,tea.html.*,tea.htmlx.*,tea.http.MultipartRequest"%>
<%
Integer iLanguage=(Integer)session.getAttribute("tea.Language");
int nLanguage=iLanguage==null?0:iLanguage.intValue();
Vector vLanguage=new Vector();
vLanguage.addElement(Integer.valueOf(0));
vLanguage.addElement(Integer.valueOf(1));
vLanguage.addElement(Integer.valueOf(2));
%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>tea</title>
<script src="/JScripts/Common.js"></script>
</head>
<body>
<%=new Languages(nLanguage,vLanguage,request)%>
<%=new Login(nLanguage,"/index.jsp","tea",0)%>
<%=new FPNL(nLanguage,"/index.jsp?pos=",0,100,10)%>
<p><%=new DegreeSelection("Degree",null)%></p>
<%
if("POST".equals(request.getMethod()))
{
	MultipartRequest mr=new MultipartRequest(request);
	Table table=new Table();
	table.setId("Uploaded");
	String names[]={"community","file","fileName"};
	for(int i=0;i<names.length;i++)
	{
		Row row=new Row(new Cell(new Text(names[i]),true));
		row.add(new Cell(new Text(HtmlElement.htmlToText(mr.getParameter(names[i])))));
		table.add(row);
	}
	out.print(table);
}
Form form=new Form("foUpload","POST","/index.jsp");
form.setMultiPart(true);
form.add(new Text("Community: "));
form.add(new TextField("community"));
form.add(new FileField("file"));
form.add(new Button("Upload"));
out.print(form);
%>
</body>
</html>
