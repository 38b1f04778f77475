/*
 * Describes one folder of images: its path, a display name derived from that path, the path of the
 * first image used as the cover, the image count and the last update time.
 */
package com.pribero.shouhulife.entity;

import java.io.File;

public class ImageFloder extends Basebean
{
	/**
	 * 当前文件夹的路径
	 */
	private String dir;
	/**
	 * 第一张图片的路径作为文件夹封面
	 */
	private String firstImagePath;
	/**
	 * 文件夹的名字
	 */
	private String name;
	/**
	 * 文件夹中图片数量
	 */
	private int count;
	/**
	 * 文件夹最后更新时间
	 */
	private String time;

	public String getDir()
	{
		return dir;
	}

	public void setDir(String dir)
	{
		this.dir = dir;

		// The name has no setter and is derived only here, so it stays null until setDir runs. new
		// File(null) throws NullPointerException, so dir must not be null. A few exact folder
		// names are replaced by fixed labels, followed by one substring test; for example,
		// "/sdcard/DCIM" keeps the name "DCIM".
		this.name = new File(dir).getName();
		if(name.equals("modui"))
		 name="吆咪";
		else if(name.equals("tieba"))
			name="百度贴吧";
		else if(name.equals("WeiXin"))
			name="微信";
		else if(name.equals("weibo"))
			name="新浪微博";
		else if(name.contains("QQ"))
			name="QQ";

	}

	public String getFirstImagePath()
	{
		return firstImagePath;
	}

	public void setFirstImagePath(String firstImagePath)
	{
		this.firstImagePath = firstImagePath;
	}

	public String getName()
	{
		return name;
	}


	public int getCount()
	{
		return count;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public String getTime()
	{
		return time;
	}

	public void setTime(String time)
	{
		this.time = time;
	}
}
