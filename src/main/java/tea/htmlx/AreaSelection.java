/*
 * Renders a linked pair of province and city drop-downs from the static area table, and decodes
 * stored values of the form "province/city". The province is a 1-based row number and the city a
 * 0-based position after the province name. toString emits a JavaScript switch that refills the
 * city list when the province changes, then both selects, then a script that fills and preselects
 * them from the parsed values. The static helpers map a stored string back to names through the
 * same table.
 */
package tea.htmlx;

import java.util.StringTokenizer;

public class AreaSelection 
{
  /**
   * Prefix for the control names: the selects are named strName + "pro" and strName + "city".
   */
  String strName ;
  int city ;
  int province ;
  
  public AreaSelection( String strName , String strValue )
  {
    this.strName = strName ;
    // Example: "3/2" gives province 3 and city 2, while "3" alone leaves city at 0. An empty
    // string makes nextToken throw, and a non-numeric part makes parseInt throw.
    StringTokenizer st = new StringTokenizer( strValue , "/" ) ;
    province = Integer.parseInt( st.nextToken() ) ;
    if( st.hasMoreTokens() )
      city = Integer.parseInt( st.nextToken() ) ;
  }
  public String toString()
  {
    StringBuffer html = new StringBuffer() ;
    html.append( "<SCRIPT language=JavaScript>\r\n" ) ;
    html.append( "function switch_local(theform,pro_id){\r\n" ) ;
    html.append( "switch(pro_id){\r\n" ) ;
    // Each table row becomes one case keyed by its 1-based position, matching the option values
    // written below. The case first clears the city list by setting its length to 0.
    for(int i=0 ; i < area.length ; i++ )
    {
      // Case labels are quoted strings, so pro_id must arrive as a string; both the option value
      // and the quoted province in the trailing script satisfy this.
      html.append( "case '" + (i+1) + "':theform." + strName + "city.length=0;" ) ;
      // The loop starts at 1 to skip the province name held at position 0; cities count from 0.
      for( int j = 1 ; j < area[i].length ; j++ )
      {
        // Table entries are inserted unchanged inside single-quoted JavaScript strings; each
        // option's value is its 0-based position.
        html.append( "theform." + strName + "city.options[" + (j-1) + "]=new Option('" + 
                    area[i][j] + "','" + (j-1) + "');" ) ;
      }
      html.append( "break;\r\n ");
    }
    html.append( "}}</SCRIPT>" );
    // On change, the value of the selected province option (its 1-based row number) is passed to
    // switch_local.
    html.append( "<SELECT onchange=\"switch_local(this.form," + strName + "pro[" + strName + 
                 "pro.selectedIndex].value)\" name=" + strName + "pro>" ) ;
    for( int i = 0 ; i < area.length ; i++ )
      html.append( "<OPTION value=" + (i+1) + " >" + area[i][0] + "</OPTION>" ) ;
    html.append( "</SELECT>" ) ;
    // The city select is written empty and gets its options only from the script.
    html.append( "<SELECT name=" + strName + "city></SELECT>" ) ;
    
    // This script assumes the control sits in the page's first form. The 1-based value becomes a
    // 0-based selectedIndex, so "3/2" selects index 2. The city number is its selectedIndex unchanged.
    html.append( "<script>switch_local(window.document.forms[0],'" + province + "');" + 
                 "window.document.forms[0]." + strName + "pro.selectedIndex='" + (province-1) + "';" + 
                 "window.document.forms[0]." + strName + "city.selectedIndex='" + city + "';" +                  
                 "</script>" ) ;
    return html.toString() ;
  }
  /**
   * Example: "3/2" returns area[2][0], the name of the third province. "0/1" gives index -1 and
   * throws ArrayIndexOutOfBoundsException.
   */
  public static String getPro( String strValue )
  {
    int index = 0 ;
    StringTokenizer st = new StringTokenizer( strValue , "/" ) ;
    index = Integer.parseInt( st.nextToken() ) - 1 ;
    return area[index][0] ;
  }
  /**
   * Reads no instance state; "3/2" returns 2.
   */
  public int getProIndex( String strValue )
  {
    StringTokenizer st = new StringTokenizer( strValue , "/" ) ;
    return Integer.parseInt( st.nextToken() ) - 1 ;
  }
  /**
   * The +1 skips the province name at position 0, so "3/2" returns area[2][3]. A missing city part
   * defaults to 0, the row's first city.
   */
  public static String getCity( String strValue )
  {
    int index = 0 ;
    StringTokenizer st = new StringTokenizer( strValue , "/" ) ;
    index = Integer.parseInt( st.nextToken() ) - 1 ;
    int index2 = 0 ;
    if( st.hasMoreTokens() )
      index2 = Integer.parseInt( st.nextToken() ) ;
    return area[index][index2+1] ;
  }

  /**
   * Each row holds the province name at index 0 followed by its cities. A row's position plus one
   * is the province number stored in values and option tags, so inserting or reordering rows
   * changes what stored values mean.
   */
  final static String area[][] = 
  {
  {"安徽省","合肥市","淮南市","淮北市","芜湖市","铜陵市","蚌埠市","马鞍山市","安庆市","黄山市","宿州市","滁州市","巢湖市","宣城市","池州市","六安市","阜阳市","毫州市"},
  {"澳门","澳门"},
  {"北京市","北京市"},
  {"重庆市","重庆市"},
  {"福建省","福州市","厦门市","三明市","莆田市","泉州市","漳州市","南平市","宁德市","龙岩市"},
  {"甘肃省","兰州市","金昌市","白银市","天水市","嘉峪关市","定西县","平凉市","西峰市","成县","武威市","张掖市","洒泉市","甘南藏族自治州","临夏市"},
  {"广东省","广州市","深圳市","珠海市","汕头市","韶关市","河源市","梅州市","惠州市","汕尾市","东莞市","中山市","江门市","佛山市","阳江市","湛江市","茂名市","肇庆市"},
  {"广西","南宁市","柳州市","桂林市","梧州市","北海市","南宁市","玉林市","柳州市","百色市","防城港市","钦州市","贵港市","贺州地区","河池市"},
  {"贵州省","贵阳市","六盘水市","遵义市","铜仁市","毕节县","安顺市","兴义市","凯里市","都匀市"},
  {"海南省","海口市","三亚市","其它地区"},
  {"河北省","石家庄市","邯郸市","保定市","张家口市","承德市","唐山市","秦皇岛市","沧州市","廊坊市","衡水市","邢台市"},
  {"黑龙江","哈尔滨市","齐齐哈尔市","鹤岗市","双鸭山市","鸡西市","大庆市","伊春市","牡丹江市","佳木斯市","七台河市","绥化市","黑河市","大兴安岭地区"},
  {"河南省","郑州市","开封市","洛阳市","平顶山市","焦作市","鹤壁市","新乡市","安阳市","濮阳市","许昌市","漯河市","三门峡市","商丘市","周口地区","驻马店地区","信阳市","济源市"},
  {"湖北省","武汉市","黄石市","襄樊市","十堰市","宜昌市","荆州市","鄂州市","孝感市","黄冈市","咸宁市","荆门市","随州市","天门市","仙桃市","潜江市","神农架林区","恩施土家族苗族"},
  {"湖南省","长沙市","株洲市","湘潭市","衡阳市","邵阳市","岳阳市","常德市","张家界市","娄底市","郴州市","永州市","怀化市","益阳市","湘西土家苗族自"},
  {"江苏省","南京市","徐州市","连云港市","淮阴市","盐城市","扬州市","南通市","镇江市","常州市","无锡市","苏州市","泰州市","宿迁市"},
  {"江西省","南昌市","景德镇市","萍乡市","新余市","九江市","鹰潭市","上饶地区","宜春地区","抚州地区","吉安地区","赣州市"},
  {"吉林省","长春市","吉林市","四平市","辽源市","白城市","延吉市","白山市","松原市","通化市"},
  {"辽宁省","沈阳市","大连市","鞍山市","抚顺市","本溪市","丹东市","锦州市","营口市","阜新市","辽阳市","铁岭市","朝阳市","葫芦岛市","盘锦市"},
  {"内蒙古","呼和浩特市","包头市","乌海市","赤峰市","集宁市","锡林浩特市","海拉尔市","通辽市","东胜市","临河市","阿拉善盟","兴安盟"},
  {"宁夏","银川市","大武口","吴忠市","固原县"},
  {"青海省","西宁市","平安县","门源回族自治县","同仁县","共和县","玛沁县","玉树县","德令哈市"},
  {"陕西省","西安市","铜川市","宝鸡市","咸阳市","延安市","渭南市","商州市","安康市","榆林市","汉中市"},
  {"山东省","济南市","青岛市","淄博市","枣庄市","东营市","潍方市","烟台市","威海市","济宁市","泰安市","日照市","莱芜市","德州市","滨州地区","临沂市","荷泽市","聊城市"},
  {"山西省","太原市","大同市","阳泉市","长治市","晋城市","朔州市","运城市","晋中市","忻州市","吕梁地区","临汾市"},
  {"上海市","上海市"},
  {"四川省","成都市","自贡市","广安市","攀枝花市","泸州市","德阳市","绵阳市","广元市","遂宁市","内江市","乐山市","宜宾市","南充市","资阳地区","雅安市","马尔康县","康定县"},
  {"台湾省","台湾省"},
  {"天津市","天津市"},
  {"新疆","乌鲁木齐市","克拉玛依市","直辖行政单位","吐鲁番市","哈密市","和田市","阿克苏市","喀什市","阿图什","库尔勒市","昌吉市","博乐市","伊宁市"},
  {"香港","香港"},  
  {"西藏","拉萨市","那曲区","昌都县","乃东县泽当镇","日喀则市","噶尔县狮泉河","林芝县八一镇"},
  {"云南省","昆明市","东川市","昭通市","曲靖市","玉溪市","思茅县","临沧县","保山市","丽江地区","文山县","个旧市","景洪县","楚雄市","大理市","潞西县","泸水县六库镇","中甸县"},
  {"浙江省","杭州市","宁波市","温州市","嘉兴市","台州市","衢州市","舟山市","绍兴市","丽水市","湖州市","金华市"}  
  } ;
}
