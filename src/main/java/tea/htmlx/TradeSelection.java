/*
 * Offers a fixed list of industry labels as one HTML drop-down and maps a stored index back to its
 * label. The array position is the value that is submitted and stored, and index 0 is an empty
 * label.
 */
package tea.htmlx;

import tea.html.DropDown;

/**
 * 行业选择
 * 
 * import tea.htmlx.TradeSelection;
 */

public class TradeSelection {

	/**
	 * Labels contain HTML entity references that go into the option text as they are; appending is
	 * harmless, but reordering or removing entries changes what stored indexes mean.
	 */
	public static final String TRADE_TYPE[] = { "",
			"计算机", 
			"互联网&#183;电子商务", "电子&#183;微电子技术", "通讯&#183;电信业", 
			"快速消费品(食品&#183;饮料&#183;日化&#183;烟酒等)", "纺织品业(服饰鞋帽&#183;家纺用品&#183;皮具等)",
			"家电业",
			"家具&#183;工艺品", "木材加工及木、竹、藤、棕、草制品业", "橡胶&#183;塑料&#183;非金属矿物制品业",
			"金属制品业", "家居&#183;室内设计&#183;装潢", "批发&#183;零售(商场&#183;专卖店&#183;百货&#183;超市)",
			"贸易&#183;进出口",
			"运输&#183;物流&#183;快递",
			"旅游&#183;酒店&#183;餐饮服务",
			"物业管理&#183;商业中心", "建筑&#183;房地产",
			"市场&#183;广告&#183;公关", "专业服务&#183;咨询&#183;财会&#183;法律",
			"中介服务(人才&#183;房地产&#183;商标专利&#183;技术等)",
			"金融业(投资&#183;保险&#183;证券&#183;银行&#183;基金)",
			"娱乐&#183;运动&#183;休闲", "媒体&#183;影视制作&#183;新闻出版",
			"艺术&#183;文化传播",
			"医疗设备", "制药&#183;生物工程",
			"医疗&#183;保健&#183;卫生服务",
			"办公设备&#183;用品", "汽车&#183;摩托车(制造与维护&#183;配件&#183;用品)",
			"石油&#183;化工&#183;采掘&#183;冶炼&#183;原材料", "电力&#183;电气&#183;能源",
			"仪器&#183;仪表&#183;工业自动化", "机械制造&#183;机电设备&#183;重工业",
			"印刷&#183;包装&#183;造纸", "生产&#183;制造&#183;加工", "环保服务&#183;设备",
			"航空/航天研究与制造",
			"服务业", "农&#183;林&#183;牧&#183;渔", "培训机构&#183;教育&#183;科研院所",
			"政府&#183;公共事业", "协会&#183;学会&#183;社团&#183;非营利机构", "在校学生",
			"其他" };

	String strName; // parameter

	int intValue; // parameter

	public TradeSelection(String strName) {
		this(strName, 0);
	}

	public TradeSelection(String strName, int intValue) {
		this.strName = strName;
		this.intValue = intValue;
	}

	// get trade
	public static String getTrade(int intValue) {
		// An index outside 0..TRADE_TYPE.length-1 throws ArrayIndexOutOfBoundsException.
		return TRADE_TYPE[intValue];
	}

	// output HTML
	public String toString() {
		// Each option's value is its array index, so intValue preselects that position; the
		// default 0 selects the empty label.
		DropDown dropdown = new DropDown(strName, intValue);
		for (int loop = 0; loop < TRADE_TYPE.length; loop++) {
			dropdown.addOption(loop, TRADE_TYPE[loop]);
		}
		return dropdown.toString();
	}
}
